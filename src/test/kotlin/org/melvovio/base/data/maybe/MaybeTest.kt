/*
 * Exercises Maybe, which holds either a value or an error. tryOrError captures a thrown error and
 * runs its finally callback in both outcomes. Each map-style call changes only the side it
 * targets. Combining several Maybes yields the first error in argument order.
 */
package org.melvovio.base.data.maybe

import kotlin.test.*

class MaybeTest {
    private val e = IllegalArgumentException("e")

    @Test
    fun tryMapAndRead() {
        var thrown: Throwable? = null
        var finished = 0
        // onThrow receives the same exception instance that ends up in the error Maybe. finally
        // runs here and again on the successful call below, so finished reaches 2.
        val failed = tryOrError(onThrow = { thrown = it }, finally = { finished++ }) { throw e }
        assertEquals(Maybe.error(e), failed)
        assertSame(e, thrown)
        val ok = tryOrError(finally = { finished++ }) { 2 }
        assertEquals(2, finished)
        assertEquals(Maybe.success("3"), ok.map { (it + 1).toString() })
        // Mapping a failed Maybe skips the lambda and keeps the original error instance.
        assertSame(e, failed.map { 1 }.errorOrThrow)
        assertEquals(Maybe.error(e), ok.mapMaybe { Maybe.error(e) })
        assertSame(e, failed.mapMaybe { Maybe.success(1) }.errorOrNull)
        val wrapped = failed.mapError { IllegalStateException("w", it) }
        assertSame(e, wrapped.errorOrThrow.cause)
        assertEquals(ok, ok.mapError { IllegalStateException() })
        assertEquals(2, ok.valueOrThrow)
        assertEquals(5, failed.valueOrElse { 5 })
        assertNull(failed.valueOrNull)
        assertFailsWith<IllegalStateException> { failed.valueOrThrow }
        assertFailsWith<IllegalStateException> { ok.errorOrThrow }
        assertEquals(4, ok.ifSuccess { it * 2 })
        assertNull(ok.ifError { 1 })
        assertEquals("e", failed.ifError { it.message })
    }

    @Test
    fun combineFirstErrorWins() {
        val e2 = IllegalStateException("e2")
        val a = Maybe.success(1)
        val b = Maybe.success("b")
        val c = Maybe.success(3L)
        assertEquals(Maybe.success("1b"), Maybe.combine(a, b) { x, y -> "$x$y" })
        // When both inputs fail, the first argument's error is kept.
        assertSame(e, Maybe.combine(Maybe.error(e), Maybe.error(e2)) { _: Int, _: Int -> 0 }.errorOrThrow)
        assertSame(e2, a.combineWith(Maybe.error(e2)) { x, _: Int -> x }.errorOrThrow)
        assertEquals(Maybe.success(1 to "b"), Maybe.pair(a, b))
        assertEquals(Maybe.success(Triple(1, "b", 3L)), Maybe.triple(a, b, c))
        // + nests pairs from left to right: (a + b) + c gives ((1, "b"), 3L).
        assertEquals(Maybe.success((1 to "b") to 3L), a + b + c)
        // b and c both fail, and b's error is reported because it comes earlier.
        assertSame(e2, Maybe.triple(a, Maybe.error(e2), Maybe.error(e)).errorOrThrow)
        assertSame(e, (a + Maybe.error(e)).errorOrThrow)
        // collapse flattens one level. An outer success yields the inner Maybe as is, and an outer
        // error passes through unchanged.
        assertEquals(a, Maybe.success(a).collapse())
        assertSame(e, Maybe.success(Maybe.error(e)).collapse().errorOrThrow)
        assertSame(e, (Maybe.error(e) as Maybe<Maybe<Int>>).collapse().errorOrThrow)
    }
}
