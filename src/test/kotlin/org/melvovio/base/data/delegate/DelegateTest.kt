/*
 * Checks read-only and mutable delegates built from lambdas, from Mappers and from reflected
 * properties. Each access goes through to the underlying source rather than a snapshot.
 */
package org.melvovio.base.data.delegate

import org.melvovio.base.data.delegate.mutable.*
import org.melvovio.base.data.delegate.mutable.toDelegate
import org.melvovio.base.data.mapper.Mapper
import org.melvovio.base.data.mapper.stringToInt
import kotlin.reflect.KMutableProperty
import kotlin.reflect.KProperty
import kotlin.reflect.KProperty1
import kotlin.test.*

var top = 1

class DelegateTest {

    class Box(var n: Int)

    @Test
    fun delegates() {
        var source = 3
        /**
         * The source is read on every access, so after source = 4 the delegate yields 8.
         */
        val doubled by Delegate.create { source }.map { it * 2 }
        source = 4
        assertEquals(8, doubled)
        var stored = "5"
        /**
         * Reads parse stored through stringToInt, and the write of 7 stores "7".
         */
        var number by MutableDelegate.create({ stored }, { stored = it }).map(Mapper.stringToInt)
        assertEquals(5, number)
        number = 7
        assertEquals("7", stored)
        /**
         * Reading before any write throws IllegalStateException, and a written null counts as set.
         */
        var cached by MutableDelegate.cache<String?>()
        assertFailsWith<IllegalStateException> { cached }
        cached = null
        assertNull(cached)
    }

    @Test
    fun fromProperties() {
        var t by ::top.toDelegate()
        t = 9
        assertEquals(9, top)
        // The casts select the read-only and mutable toDelegate overloads on the same top-level
        // property.
        assertEquals(9, (::top as KProperty<Int>).toDelegate().get())
        (::top as KMutableProperty<Int>).toDelegate().set(1)
        assertEquals(1, top)
        val box = Box(2)
        var n by box::n.toDelegate()
        n = 5
        assertEquals(5, box.n)
        // Box::n bound to box writes the same field as box::n, so n reads 6.
        var unbound by Box::n.toDelegate(box)
        unbound = 6
        assertEquals(6, n)
        // The read-only delegate reads the live field, so it sees the later box.n = 8.
        val readOnly by (Box::n as KProperty1<Box, Int>).toDelegate(box)
        box.n = 8
        assertEquals(8, readOnly)
    }
}
