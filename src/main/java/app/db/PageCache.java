package app.db;

import java.util.HashMap;
import java.util.Map;

/** Cache of loaded pages; refresh drops them so they are loaded afresh, and counts the refreshes. */
public final class PageCache {
    public final Map<Object, Object> pages = new HashMap<>();
    public int refreshCount;

    public static void refresh(PageCache cache) {
        cache.pages.clear();
        cache.refreshCount++;
    }
}
