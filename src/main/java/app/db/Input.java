package app.db;

/** The input SourceCollector's body 1 is called with. */
public interface Input {
}
