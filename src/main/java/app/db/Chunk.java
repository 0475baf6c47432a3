package app.db;

/** One entry of a SectionList. */
public interface Chunk {
}
