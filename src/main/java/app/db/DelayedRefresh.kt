/*
 * Waits 300 ms, then refreshes the given cache through PageCache.
 */
package app.db

import kotlinx.coroutines.delay

/**
 * Refresh a PageCache after a short delay.
 */
suspend fun delayedRefresh(cache: PageCache) {
    // Suspends without blocking a thread; if the coroutine is cancelled here, the refresh never
    // runs.
    delay(300)
    PageCache.refresh(cache)
}
