package app.db;

/** A splice command that carries no time: splice_null, and splice_schedule as parsed. */
public final class EmptySection extends Section {
}
