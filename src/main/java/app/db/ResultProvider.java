/*
 * A source that exposes a result as two parts, a header and a body.
 */
package app.db;

public interface ResultProvider {
    ResultHeader getHeader();
    ResultBody getBody();
}
