/*
 * Checks that cached lambdas and getters keep one value or error for their lifetime regardless of
 * arguments, recompute after it expires or is cleared, and accept values or errors put in
 * directly. It also checks that a cancelled suspend computation leaves the cache empty.
 */
package org.melvovio.base.data.lambda.caching

import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.yield
import org.melvovio.base.data.helpers.Time
import org.melvovio.base.data.lambda.caching.auto.ValueAutoCache
import org.melvovio.base.data.lambda.caching.auto.ValueAutoCacheSuspend
import kotlin.test.*

class CachingLambdaTest {

    @Test
    fun valueKeptForLifetime() = runBlocking {
        var n0 = 0
        var n2 = 0
        var n3 = 0
        var ns = 0
        // Each cache holds for 2000 ms, and the sleep of 2100 below outlasts it.
        val c0 = { ++n0 }.cache(Time(2000))
        // One cache serves all arguments: the second c2(1, 2) is a hit, and after expiry c2(3, 4)
        // computes 7.
        val c2 = { a: Int, b: Int -> n2++; a + b }.cache(Time(2000))
        val c3 = { a: Int, _: Int, _: Int -> n3++; a }.cache(Time(2000))
        val cs = (suspend { ++ns }).cache(Time(2000))
        repeat(2) {
            assertEquals(1, c0())
            assertEquals(3, c2(1, 2))
            assertEquals(1, c3(1, 0, 0))
            assertEquals(1, cs())
        }
        Thread.sleep(2100)
        assertEquals(2, c0())
        assertEquals(7, c2(3, 4))
        assertEquals(5, c3(5, 0, 0))
        assertEquals(2, cs())
        // Each getter ran once before expiry and once after, so every count is 2.
        assertEquals(listOf(2, 2, 2, 2), listOf(n0, n2, n3, ns))
    }

    @Test
    fun errorCachedAndReplaced() = runBlocking {
        val e = IllegalStateException("e")
        var n = 0
        // The first call throws e, and e is cached: the second call rethrows the same instance
        // while n stays 1.
        val c = { a: Int -> n++; if (n == 1) throw e; a }.cache()
        repeat(2) { assertSame(e, assertFails { c(1) }) }
        c.clear()
        assertEquals(2, c(2))
        // update stores 5 directly, so c(3) returns 5 without running the lambda, and n ends at 2.
        c.update(5)
        assertEquals(5, c(3))
        c.updateThrowable(e)
        assertSame(e, assertFails { c(3) })
        assertEquals(2, n)
        var ns = 0
        val s = { _: Int, _: Int -> ns++; throw e }.cache()
        val s4 = { _: Int, _: Int, _: Int, _: Int -> ns++; throw e }.cache()
        val cs = (suspend { ns++; throw e }).cache()
        repeat(2) {
            assertSame(e, assertFails { s(1, 2) })
            assertSame(e, assertFails { s4(1, 2, 3, 4) })
            assertSame(e, assertFails { cs() })
        }
        // Each of the three throwing getters ran once over two calls, so ns is 3.
        assertEquals(3, ns)
        val v = ValueAutoCache<Int>()
        assertSame(e, assertFails { v.getValue { throw e } })
        // The cached error wins over a block that would succeed, until clear is called.
        assertSame(e, assertFails { v.getValue { 1 } })
        v.clear()
        assertEquals(1, v.getValue { 1 })
        // After 1 is cached, the block returning 2 is not run.
        assertEquals(1, v.getValue { 2 })
        val sv = ValueAutoCacheSuspend<Int>()
        // yield lets the launched computation start before it is cancelled. The next getValue
        // finding no value shows that cancellation stored nothing.
        launch { sv.getValue { delay(10_000); 1 } }.also { yield() }.cancelAndJoin()
        assertEquals(2, sv.getValue { 2 })
    }
}
