package app.db;

/** The scope SourceCollector's body 0 runs in. */
public interface Scope {
}
