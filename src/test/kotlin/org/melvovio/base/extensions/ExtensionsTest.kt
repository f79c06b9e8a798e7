/*
 * Checks general extensions: empty and blank string helpers, typed casts, and comparison-guarded
 * callbacks. Also checks loop and coroutine helpers and throwable conversion. Finally it checks
 * setUnique and updateUnique, which write only when the new value differs and report whether they
 * wrote.
 */
package org.melvovio.base.extensions

import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.runBlocking
import java.io.IOException
import java.math.BigDecimal
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFailsWith
import kotlin.test.assertFalse
import kotlin.test.assertNull
import kotlin.test.assertSame
import kotlin.test.assertTrue

class ExtensionsTest {

    @Test
    fun strings() {
        // ifEmpty returns the block's result only for an empty string, and null otherwise.
        assertEquals(1, "".ifEmpty { 1 })
        assertNull("a".ifEmpty { 1 })
        assertEquals("a", "a".ifNotEmpty { it })
        // A whitespace-only string counts as blank.
        assertEquals(" ", " ".takeIfBlank())
        assertNull(" ".takeIfNotBlank())
        assertEquals("a", "a".takeIfNotBlank())
        assertNull("a".takeIfEmpty())
    }

    private class Strings : ArrayList<String>()

    @Test
    fun casts() {
        assertTrue(1.checkIs<Int>())
        assertEquals(1, (1 as Any).cast<Int>())
        assertFailsWith<ClassCastException> { "a".cast<Int>() }
        assertNull("a".castOrNull<Int>())
        assertEquals(2, "a".castOrElse<Int> { 2 })
        assertEquals("1", 1.castOrElse<Int, String>({ "$it" }, { "no" }))
        /**
         * Reads the first type argument of the generic superclass, which is String for
         * ArrayList<String>.
         */
        assertEquals(String::class.java, Strings::class.java.getGenericClass<String>(0))
    }

    @Test
    fun comparables() {
        // ifLargeThan is strict, so equal values give null. ifNotLessThan passes the receiver as
        // this.
        assertEquals(1, 3.ifLargeThan(2) { 1 })
        assertNull(2.ifLargeThan(2) { 1 })
        assertEquals(2, 2.ifNotLessThan(2) { this })
        assertNull(2.ifLessThan(2) { 1 })
        assertEquals(1, 2.ifNotLargeThan(2) { 1 })
        assertEquals(1, 2.ifEqualsTo(2) { 1 })
        assertNull(2.ifNotEqualsTo(2) { 1 })
        // Each take helper returns the receiver when its comparison holds and null otherwise. With
        // 1: 1 > 1 fails, 1 <= 1 holds, 1 < 2 holds and 1 >= 2 fails.
        assertEquals(listOf(null, 1, 1, null), listOf(1.takeIfLargeThan(1), 1.takeIfNotLargeThan(1), 1.takeIfLessThan(2), 1.takeIfNotLessThan(2)))
        val one = BigDecimal("1.0")
        val same = BigDecimal("1.00")
        // 1.0 and 1.00 compare equal. On such a tie, max returns its first argument and min its
        // second.
        assertSame(one, max(one, same))
        assertSame(same, min(one, same))
        assertEquals(3 to 1, max(1, 3) to min(3, 1))
    }

    @Test
    fun controlFlow() {
        var count = 0
        // The block repeats until it returns false: count goes 1, 2, 3 and stops when 3 < 3 fails.
        whileTrue { ++count < 3 }
        assertEquals(3, count)
        // ::it is an identity function reference.
        assertEquals(listOf(1), listOf(1).map(::it))
    }

    @Test
    fun coroutines() = runBlocking {
        var launched = 0
        // join waits for the launched block, so the write is visible on the next line.
        toLauncher()({ launched = 1 }).join()
        assertEquals(1, launched)
        assertEquals(2, toAsyncExecutor<Int>()({ 2 }).await())
        assertEquals(3, withTimeout(1000) { 3 })
        // The delay outlasts the timeout. The OrNull form then returns null, and the plain form
        // throws TimeoutCancellationException.
        assertNull(withTimeoutOrNull(10) { delay(1000); 1 })
        assertFailsWith<TimeoutCancellationException> { withTimeout(10) { delay(1000) } }
        // Ends the block with Unit, so the test returns Unit rather than the caught exception.
        Unit
    }

    @Test
    fun throwables() {
        val error = Error("x")
        // An Error is wrapped as the cause of an exception, an Exception is returned unchanged,
        // and null maps to null.
        assertSame(error, error.asException.cause)
        val exception = IOException()
        assertSame(exception, exception.asException)
        assertNull(null.asExceptionOrNull)
        // The text is the message, a newline, then the stack trace.
        assertTrue(error.messageWithStackTrace.startsWith("x\njava.lang.Error: x"))
        assertFailsWith<IOException> { exception.doThrow(1) }
        // stackHead gives the calling frame, here the test method itself.
        assertEquals("throwables", stackHead().methodName)
    }

    private class Holder { var value = 3 }

    @Test
    fun unique() {
        val holder = Holder()
        // An equal value causes no write and returns false. A different value is written and
        // returns true.
        assertFalse(holder::value.setUnique(3))
        assertTrue(holder::value.setUnique(4))
        assertEquals(4, holder.value)
        var set = 0
        // setUnique(1, 2) calls the setter with 2 because the values differ. updateUnique on 5
        // with 5 skips it, leaving set at 2.
        assertTrue(setUnique(1, 2) { set = it })
        assertFalse(5.updateUnique(5) { set = it })
        assertEquals(2, set)
    }
}
