/*
 * Covers collection and tuple helpers: emptiness checks on lists and arrays, conditional mapping,
 * removing the first match from a mutable list, building pairs and triples from list prefixes,
 * single-item wrappers and reshaping of Pair and Triple.
 */
package org.melvovio.base.extensions.container

import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFailsWith
import kotlin.test.assertNull
import kotlin.test.assertSame

class ContainerTest {

    @Test
    fun containers() {
        assertEquals(1, emptyList<Int>().ifEmpty { 1 })
        // For a non-empty list, ifEmpty returns null, not the list.
        assertNull(listOf(1).ifEmpty { 1 })
        val list = listOf(1)
        assertSame(list, list.takeIfNotEmpty())
        assertEquals("e", arrayOf<Int>().checkIsNotEmpty({ "n" }, { "e" }))
        assertEquals(2, intArrayOf(1, 2).checkIsNotEmpty({ it.size }, { 0 }))
        assertNull(byteArrayOf().takeIfNotEmpty())
        assertEquals(listOf(1, 20, 3), listOf(1, 2, 3).mapIf({ it == 2 }) { it * 10 })
        val mutable = mutableListOf(1, 2, 3, 2)
        // Only the first 2 is removed and the later one stays; with no match the result is null
        // and the list is left unchanged.
        assertEquals(2, mutable.removeFirst { it == 2 })
        assertEquals(listOf(1, 3, 2), mutable)
        assertNull(mutable.removeFirst { it == 9 })
        // toPair takes the first two elements and ignores the rest; a one-element list throws
        // IllegalArgumentException unless a fallback builds the pair.
        assertEquals(1 to 2, listOf(1, 2, 3).toPair())
        assertEquals(1 to 1, listOf(1).toPair { it to it })
        assertFailsWith<IllegalArgumentException> { listOf(1).toPair() }
        assertEquals(Triple(1, 2, 3), listOf(1, 2, 3, 4).toTriple())
        // The fallback gets the first and second elements, with the missing second one as null,
        // which this lambda replaces with 0.
        assertEquals(Triple(1, 0, 0), listOf(1).toTriple { a, b -> Triple(a!!, b ?: 0, 0) })
        assertFailsWith<IllegalArgumentException> { listOf(1, 2).toTriple() }
        assertEquals(listOf(), null.toSingleItemOrEmptyList<Int>())
        assertEquals(setOf(1), 1.toSingleItemOrEmptyLinkedHashSet())
        assertEquals(listOf(null), null.toSingleItemList())
        assertEquals(2 to 4, (1 to 2).map { it * 2 })
        // insert places the single value between the pair's two elements, whether it is called on
        // the pair or on the value.
        assertEquals(Triple(1, 2, 3), (1 to 3).insert(2))
        assertEquals(Triple(1, 2, 3), 2.insert(1 to 3))
        assertEquals(Triple(3, 2, 1), Triple(1, 2, 3).reverse())
        assertEquals(1 to 3, Triple(1, 2, 3).pair13)
        assertEquals(Triple(1, 2, 3), (1 to 2).join(3))
    }
}
