/*
 * Each getter is called twice but runs once: sync caches the null from its first run, susp returns
 * 2 both times, and n ends at 2.
 */
package org.melvovio.base.data.cached

import kotlinx.coroutines.runBlocking
import kotlin.test.*

class CachedTest {

    @Test
    fun getterRunsOnce() = runBlocking {
        var n = 0
        val sync = CachedSyncronized<Int?>()
        val susp = CachedSuspend<Int>()
        repeat(2) {
            assertNull(sync { n++; null })
            assertEquals(2, susp { ++n })
        }
        assertEquals(2, n)
    }
}
