/*
 * One method that builds and returns a value; each implementation chooses what.
 */
package app.db;

/**
 * Builds the value a factory was set up to make.
 */
public interface ValueFactory {
    Object createDescriptor();
}
