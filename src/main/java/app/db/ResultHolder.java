package app.db;

/**
 * Wraps one Delegate fixed at construction; a null delegate is stored as is.
 */
public final class ResultHolder {

    public final Delegate delegate;

    public ResultHolder(final Delegate delegate) {
        super();
        this.delegate = delegate;
    }
}
