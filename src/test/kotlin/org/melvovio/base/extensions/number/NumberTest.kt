/*
 * Checks bit-flag helpers that set or clear bits on Int, Long, Short and Byte, sign-based take/if
 * helpers including floating-point edge cases, linear interpolation by a fraction, and shift and
 * xor operators on Byte and Short.
 */
package org.melvovio.base.extensions.number

import org.melvovio.base.extensions.shl
import org.melvovio.base.extensions.shr
import org.melvovio.base.extensions.xor
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertNull

class NumberTest {

    @Test
    fun flags() {
        // accept ORs the flag in: 1 | 4 = 5, and accepting a bit that is already set leaves 5
        // unchanged.
        assertEquals(5, 1.accept(4))
        assertEquals(5, 5.accept(4))
        // reject clears the bits: 5 & ~4 = 1, and for the Short, 7 with bits 6 cleared also leaves
        // 1.
        assertEquals(1, 5.reject(4))
        assertEquals(1, 1.reject(4))
        assertEquals(1, 3.useFlag(2, add = false))
        assertEquals(1L, 1L.reject(4L))
        assertEquals(1.toShort(), 7.toShort().reject(6))
        assertEquals(1.toByte(), 1.toByte().reject(4))
        // 127 (0x7F) with the sign bit (-128) set gives all ones, which as a Byte is -1.
        assertEquals((-1).toByte(), 127.toByte().accept((-128).toByte()))
    }

    @Test
    fun numbers() {
        assertEquals(6, 3.ifPositive { this * 2 })
        assertNull((-3).ifPositive { this })
        // Zero counts as not negative, but not as positive.
        assertEquals(listOf(null, 0, 0, null, 0), listOf(0.takeIfPositive(), 0.takeIfNotNegative(), 0.takeIfZero(), 0.takeIfNotZero(), 0.ifZero { 0 }))
        assertEquals(listOf(-1L, null, 2L), listOf((-1L).takeIfNegative(), 1L.takeIfZero(), 1L.ifNotZero { it * 2 }))
        assertEquals(listOf(null, "p", 1.toShort()), listOf(1.toShort().takeIfNegative(), 1.toShort().ifPositive { "p" }, 1.toShort().takeIfNotZero()))
        assertEquals(listOf(null, "n", "z"), listOf(0.toByte().takeIfPositive(), 1.toByte().ifNotNegative { "n" }, 0.toByte().ifZero { "z" }))
        // Lists compare by boxed equals, so negative zero must come back as -0.0 and count as
        // negative, and NaN passes takeIfPositive.
        assertEquals(listOf(-0.0, null, Double.NaN), listOf((-0.0).takeIfNegative(), (-0.0).takeIfNotNegative(), Double.NaN.takeIfPositive()))
        assertEquals(listOf(0.0f, null), listOf(0.0f.takeIfNotPositive(), (-0.0f).takeIfNotNegative()))
        // A quarter of the way from 10 to 20 is 10 + 0.25 * 10 = 12.5; mixed Int and Double bounds
        // also work, so 0.5 between 0 and 8.0 is 4.
        assertEquals(12.5, 0.25.asPercentageInter(10, 20))
        assertEquals(4f, 0.5f.asPercentageInter(0, 8.0))
        // Shifts keep the narrow type: -128 >> 1 keeps the sign and gives -64, while 64 << 1
        // overflows a Byte to -128.
        assertEquals((-64).toByte(), (-128).toByte() shr 1)
        assertEquals((-128).toByte(), 64.toByte() shl 1)
        assertEquals((-32768).toShort(), 16384.toShort() shl 1)
        // 5 (101) xor 3 (011) = 6 (110).
        assertEquals(6.toByte(), 5.toByte() xor 3.toByte())
    }
}
