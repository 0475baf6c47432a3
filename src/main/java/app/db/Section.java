package app.db;

/** A parsed splice command. */
public abstract class Section implements Chunk {
}
