/*
 * Checks mutableLazy being set, reset and recomputed, and that suspendLazy keeps no result from a
 * failed first run, so the next call retries.
 */
package org.melvovio.base.data.lazy

import kotlinx.coroutines.runBlocking
import org.melvovio.base.data.lazy.mutable.mutableLazy
import org.melvovio.base.data.lazy.suspend.LazySuspend
import org.melvovio.base.data.lazy.suspend.initialized
import org.melvovio.base.data.lazy.suspend.suspendLazy
import kotlin.test.*

class LazyTest {

    @Test
    fun mutableLazySetAndReset() {
        var n = 0
        val l = mutableLazy { ++n }
        assertFalse(l.isInitialized())
        assertEquals(1, l.value)
        assertEquals(1, l.value)
        // set replaces the value, and reset drops it so the next read reruns the initializer,
        // making n 2.
        l.set(5)
        assertEquals(5, l.value)
        l.reset()
        assertFalse(l.isInitialized())
        assertEquals(2, l.value)
    }

    @Test
    fun suspendLazyOnceAndRetried() = runBlocking {
        var n = 0
        // The first run throws and nothing is kept, so the second get runs again and returns 2.
        // Calls after that reuse the 2, so n stays at 2.
        val l = suspendLazy { if (++n == 1) error("first") else n }
        assertFailsWith<IllegalStateException> { l.get() }
        assertEquals(2, l.get())
        assertEquals(2, l())
        assertEquals(2, n)
        // initialized wraps a ready value that get returns without computing.
        assertEquals(3, LazySuspend.initialized(3).get())
    }
}
