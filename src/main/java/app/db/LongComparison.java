package app.db;

public final class LongComparison {
    private LongComparison() {
    }

    public static int compare(long a, long b) {
        return Long.compare(a, b);
    }
}
