/*
 * A HashMap of pages keyed by any object; refresh empties it in place and keeps the same map
 * instance.
 */
package app.db;

import java.util.HashMap;
import java.util.Map;

/** Cache of loaded pages; refresh drops them so they are loaded afresh. */
public final class PageCache {
    public final Map<Object, Object> pages = new HashMap<>();

    public static void refresh(PageCache cache) {
        cache.pages.clear();
    }
}
