/*
 * Pairs a stream's Controller with the TimestampIterator that walks its sample times; both
 * references are kept as given.
 */
package app.db;

/** A stream as SourceCollector sees it: its Controller and its clock. */
public final class StreamSource {
    public final Controller controller;
    public final TimestampIterator timestampSource;

    public StreamSource(Controller controller, TimestampIterator timestampSource) {
        this.controller = controller;
        this.timestampSource = timestampSource;
    }
}
