/*
 * Checks that Mapper pairs a forward function with its inverse, that chaining with + keeps both
 * directions consistent, and that the built-in string, number and time mappers behave as expected.
 */
package org.melvovio.base.data.mapper

import kotlin.test.*
import org.melvovio.base.data.Time

class MapperTest {

    @Test
    fun composeAndReverse() {
        val doubled = Mapper<Int, Int>({ it * 2 }, { it / 2 })
        // For "-42", stringToInt gives -42, doubled gives -84 and pipe leaves it as -84. Reverse
        // walks the chain backwards, halving -84 to -42 before formatting it.
        val mapper = Mapper.stringToInt + doubled + Mapper.pipe()
        assertEquals(-84, mapper.direct("-42"))
        assertEquals("-42", mapper.reverse(-84))
        assertEquals("-42", mapper.reversed.direct(-84))
        assertEquals(-84, mapper.reversed.reverse("-42"))
        val chained = Mapper<String, String>({ it + "a" }, { it + "1" }) + Mapper({ it + "b" }, { it + "2" })
        assertEquals("xab", chained.direct("x"))
        // reverse applies the second mapper's inverse first, so "x" gains "2" and then "1".
        assertEquals("x21", chained.reverse("x"))
    }

    @Test
    fun stringAndTime() {
        assertEquals(-1.5, Mapper.stringToDouble.direct("-1.5"))
        assertEquals("true", Mapper.stringToBoolean.reverse(true))
        assertFailsWith<IllegalArgumentException> { Mapper.stringToBoolean.direct("yes") }
        assertFailsWith<NumberFormatException> { Mapper.stringToByte.direct("128") }
        assertEquals(Time(-1500), Mapper.time.direct(-1500))
        assertEquals(-1500L, Mapper.time.reverse(Time(-1500)))
    }
}
