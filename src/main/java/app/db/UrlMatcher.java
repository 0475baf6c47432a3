package app.db;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Finds the URLs in a text with its pattern.
 */
public final class UrlMatcher {
    public final Pattern pattern;

    public UrlMatcher(Pattern pattern) {
        this.pattern = pattern;
    }

    public boolean matches(CharSequence text) {
        return pattern.matcher(text).matches();
    }

    /** The URLs in the text, in order. */
    public List<String> findAll(CharSequence text) {
        List<String> urls = new ArrayList<>();
        Matcher matcher = pattern.matcher(text);
        while (matcher.find()) {
            urls.add(matcher.group());
        }
        return urls;
    }
}
