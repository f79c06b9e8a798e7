/*
 * Checks the capacity-bounded Cache's least-recently-used eviction, AutoCache computing missing
 * keys on demand, and both AutoKeyCache variants handing out a key only while it is free.
 */
package org.melvovio.base.data.cache

import kotlin.test.*

class CacheTest {

    @Test
    fun leastRecentlyUsedEvicted() {
        val c = Cache<Int, String>(2)
        c[1] = "a"
        c[2] = "b"
        // Reading key 1 makes it the most recently used, so putting 3 evicts 2.
        assertEquals("a", c[1])
        c[3] = "c"
        assertEquals(setOf(1, 3), c.keys)
        val one = Cache<Int, String>(1)
        one[1] = "a"
        assertEquals("a", one[1])
        one[2] = "b"
        assertEquals(mapOf(2 to "b"), one)
    }

    @Test
    fun autoCacheComputesMissingOnce() {
        val calls = mutableListOf<Int>()
        // With capacity 1, c[2] evicts 1, so the next c[1] computes again and calls ends as [1, 2,
        // 1].
        val c = AutoCache({ k: Int -> calls += k; k * 10 }, 1)
        // getExistence does not compute: it returns null and adds nothing to calls.
        assertNull(c.getExistence(1))
        assertEquals(10, c[1])
        assertEquals(10, c[1])
        assertEquals(20, c[2])
        assertEquals(10, c[1])
        assertEquals(listOf(1, 2, 1), calls)
    }

    @Test
    fun autoKeyCacheNullWhenKeysTaken() {
        // The key lambda always yields 7, so a second put finds 7 taken and returns null. After
        // remove(7), the key is free again.
        val a = AutoKeyCache<Int, String>({ 7 }, 3)
        val b = org.melvovio.base.data.AutoKeyCache<Int, String>({ 7 }, 3)
        assertEquals(7, a.put("x"))
        assertEquals(7, b.put("x"))
        assertNull(a.put("y"))
        assertNull(b.put("y"))
        assertEquals("x", a.get(7))
        assertEquals("x", b.get(7))
        assertEquals("x", a.remove(7))
        assertEquals("x", b.remove(7))
        assertEquals(7, a.put("z"))
        assertEquals(7, b.put("z"))
    }
}
