/*
 * Exercises the Boolean and nullable-Boolean helpers: branch selectors that return a lambda's
 * result or null, three-way checks over true, false and null, short-circuiting and/or over
 * lambdas, and numeric conversions in both directions.
 */
package org.melvovio.base.extensions.boolean_

import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFalse
import kotlin.test.assertNull
import kotlin.test.assertTrue

class BooleanTest {

    @Test
    fun booleans() {
        assertEquals(1, true.ifTrue { 1 })
        assertNull(true.ifFalse { 1 })
        assertEquals(false, false.takeIfFalse())
        assertNull(false.takeIfTrue())
        assertEquals("f", false.checkBoolean({ "t" }, { "f" }))
        val values = listOf(true, false, null)
        // Each check overload mixes plain values and lambdas per branch, and the null element
        // always picks the not-exists branch.
        assertEquals(listOf("t", "f", "n"), values.map { it.check({ "t" }, { "f" }, { "n" }) })
        assertEquals(listOf("t", "f", "n"), values.map { it.check(forTrue = "t", ifFalse = { "f" }, forNotExists = "n") })
        assertEquals(listOf("t", "f", "n"), values.map { it.check(ifTrue = { "t" }, forFalse = "f", ifNotExists = { "n" }) })
        assertEquals(listOf(1, null, null), values.map { it.ifTrue { 1 } })
        assertEquals(listOf(null, 1, null), values.map { it.ifFalse(1) })
        assertEquals(listOf("true", "false", null), values.map { it.ifTrueOrFalse { b -> "$b" } })
        // The lambda receives null itself, so the result is the string "null" rather than null.
        assertEquals(listOf("true", null, "null"), values.map { it.ifTrueOrNotExists { b -> "$b" } })
        assertEquals(listOf(null, "false", "null"), values.map { it.ifFalseOrNotExists { b -> "$b" } })
        // The last lambda throws if called, so or must stop at the first true, and and at the
        // first false.
        assertTrue(or({ false }, { true }, { error("not lazy") }))
        assertFalse(and({ false }, { error("not lazy") }))
        // With no operands, and yields true and or yields false.
        assertTrue(and())
        assertFalse(or())
        // Any non-zero number, NaN included, is true, while negative zero counts as zero and gives
        // false.
        assertEquals(listOf(true, false, true, false), listOf(2.toBoolean(), 0L.toBoolean(), Float.NaN.toBoolean(), (-0.0).toBoolean()))
        assertEquals(listOf(1L, 0L), listOf(true.toLong(), false.toByte().toLong()))
        assertEquals(1.0, true.toDouble())
    }
}
