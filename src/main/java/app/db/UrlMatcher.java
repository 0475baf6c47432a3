/*
 * Uses matches, so the whole text must fit the pattern; a URL inside longer text does not count.
 */
package app.db;

import java.util.regex.Pattern;

/**
 * Tells whether a text is a URL, by its pattern.
 */
public final class UrlMatcher {
    public final Pattern pattern;

    public UrlMatcher(Pattern pattern) {
        this.pattern = pattern;
    }

    public boolean matches(CharSequence text) {
        return pattern.matcher(text).matches();
    }
}
