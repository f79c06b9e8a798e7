/*
 * Verifies property adapters. cache reads its source once and writes through. A container gets a
 * typed view through a Mapper. The ReadOnlyProperty and ReadWriteProperty builders work with or
 * without access to the KProperty.
 */
package org.melvovio.base.data.property

import org.melvovio.base.data.mapper.Mapper
import org.melvovio.base.data.mapper.stringToInt
import org.melvovio.base.extensions.ReadOnlyProperty
import org.melvovio.base.extensions.ReadWriteProperty
import kotlin.test.*

class PropertyTest {

    @Test
    fun properties() {
        var reads = 0
        var stored = 1
        var cached by Property.create({ reads++; stored }, { stored = it }).cache()
        assertEquals(1, cached)
        stored = 3
        // The cache keeps the first value read even though stored changed, and reads stays at 1.
        assertEquals(1, cached)
        assertEquals(1, reads)
        cached = 2
        assertEquals(2, stored)
        // A write updates both the source and the cached copy without another read.
        assertEquals(2, cached)
        assertEquals(1, reads)
        val container = Property.container<String>()
        var number by container.map(Mapper.stringToInt)
        // The container holds nothing yet, so reading through the mapped view throws.
        assertFailsWith<IllegalStateException> { number }
        number = 4
        assertEquals("4", container.read())
    }

    @Test
    fun builders() {
        var stored = "a"
        val named by ReadOnlyProperty<Any?, String> { _, p -> p.name }
        val plain by ReadOnlyProperty<String> { stored }
        var rw by ReadWriteProperty<String>({ stored }, { stored = it })
        // The setter prefixes the property name, so writing "!" stores "rwNamed!", and rw then
        // reads that back.
        var rwNamed by ReadWriteProperty<Any?, String>({ _, p -> p.name }, { _, p, v -> stored = p.name + v })
        assertEquals("named", named)
        rw = "b"
        assertEquals("b", plain)
        rwNamed = "!"
        assertEquals("rwNamed!", rw)
        assertEquals("rwNamed", rwNamed)
    }
}
