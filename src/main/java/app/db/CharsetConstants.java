/*
 * Fixes UTF-8 as the charset used to decode text; the private constructor keeps the class from
 * being instantiated.
 */
package app.db;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/**
 * The charset text is decoded with.
 */
public final class CharsetConstants {
    public static final Charset DEFAULT = StandardCharsets.UTF_8;

    private CharsetConstants() {
    }
}
