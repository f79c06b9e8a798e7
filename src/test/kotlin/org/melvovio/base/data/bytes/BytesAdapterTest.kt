/*
 * Writes values through BytesAdapter combinators into in-memory buffers and streams, then reads
 * them back. Reads happen in the same order as the writes, on one provider, and each read must
 * consume exactly the bytes its writer produced. It also covers a typed adapter keyed by an int
 * tag, and the exceptions raised for unknown tags, unregistered subtypes and negative counts.
 */
package org.melvovio.base.data.bytes

import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import kotlin.test.*
import org.melvovio.base.data.bytes.adapter.*
import org.melvovio.base.data.bytes.provider.BufferedBytesProvider
import org.melvovio.base.data.bytes.provider.toBytesProvider
import org.melvovio.base.data.bytes.receiver.BufferedBytesReceiver
import org.melvovio.base.data.bytes.receiver.toBytesReceiver
import org.melvovio.base.data.bytes.receiver.writeInt
import org.melvovio.base.data.mapper.Mapper
import org.melvovio.base.data.single.Single

class BytesAdapterTest {

    sealed class Shape
    data class Circle(val r: Int) : Shape()
    data class Square(val name: String) : Shape()
    data class Dot(val x: Int) : Shape()

    /**
     * Each shape is written as an int tag, then its payload: 1 is a Circle as an int and 2 is a
     * Square as a string. Dot has no entry.
     */
    private val shapes = BytesAdapter.typed(
        mapOf(
            1 to BytesAdapter.int.map(Mapper(::Circle, Circle::r)).toTypedAdapter(),
            2 to BytesAdapter.string().map(Mapper(::Square, Square::name)).toTypedAdapter(),
        ),
        BytesAdapter.int,
    )

    /**
     * Runs block on a fresh receiver and returns everything it wrote.
     */
    private fun write(block: BufferedBytesReceiver.() -> Unit) = BufferedBytesReceiver().apply(block).buffer

    @Test
    fun valuesReadBackEqual() {
        // The null in the middle checks that the nullable flag keeps later elements aligned.
        val nullableList = BytesAdapter.list(BytesAdapter.long.nullable)
        val tuple = BytesAdapter.triple(BytesAdapter.single(BytesAdapter.char), BytesAdapter.pair(BytesAdapter.boolean, BytesAdapter.short), BytesAdapter.array(BytesAdapter.string(Charsets.UTF_16)))
        val floats = BytesAdapter.pair(BytesAdapter.float, BytesAdapter.double)
        val bytes = write {
            BytesAdapter.byte.write(this, -128)
            BytesAdapter.int.write(this, Int.MIN_VALUE)
            nullableList.write(this, listOf(-1L, null, Long.MAX_VALUE))
            tuple.write(this, Triple(Single('\uFFFE'), true to (-2).toShort(), arrayOf("", "ÿé€")))
            // Negative zero and NaN are the values a lossy float encoding would most likely
            // change.
            floats.write(this, -0f to Double.NaN)
            // The read that matches this write returns 7 from the lambda, not the 8 that was
            // written.
            BytesAdapter.stateless { 7 }.write(this, 8)
            BytesAdapter.byteArray.write(this, byteArrayOf(-1, 0, 127))
            BytesAdapter.booleanArray.write(this, booleanArrayOf(true, false))
            BytesAdapter.intArray.write(this, intArrayOf(-1, 1))
            BytesAdapter.doubleArray.write(this, doubleArrayOf(-0.5))
            shapes.write(this, Square("sq"))
        }
        val p = BufferedBytesProvider(bytes)
        assertEquals(-128, BytesAdapter.byte.read(p))
        assertEquals(Int.MIN_VALUE, BytesAdapter.int.read(p))
        assertEquals(listOf(-1L, null, Long.MAX_VALUE), nullableList.read(p))
        val t = tuple.read(p)
        assertEquals(Single('\uFFFE'), t.first)
        assertEquals(true to (-2).toShort(), t.second)
        assertContentEquals(arrayOf("", "ÿé€"), t.third)
        val (f, d) = floats.read(p)
        // Compares bit patterns so that a lost sign on zero fails the test.
        assertEquals((-0f).toBits(), f.toBits())
        assertTrue(d.isNaN())
        assertEquals(7, BytesAdapter.stateless { 7 }.read(p))
        assertContentEquals(byteArrayOf(-1, 0, 127), BytesAdapter.byteArray.read(p))
        assertContentEquals(booleanArrayOf(true, false), BytesAdapter.booleanArray.read(p))
        assertContentEquals(intArrayOf(-1, 1), BytesAdapter.intArray.read(p))
        assertContentEquals(doubleArrayOf(-0.5), BytesAdapter.doubleArray.read(p))
        assertEquals(Square("sq"), shapes.read(p))
        // Zero bytes left shows that the sequence of reads consumed exactly what was written.
        assertEquals(0, p.available)
        // Reading past the end of the buffer throws IndexOutOfBoundsException.
        assertFailsWith<IndexOutOfBoundsException> { p() }
    }

    @Test
    fun streams() {
        val out = ByteArrayOutputStream()
        val adapter = BytesAdapter.pair(BytesAdapter.long, BytesAdapter.string().nullable)
        val values = listOf(-1L to "ß", Long.MIN_VALUE to null)
        // Each pair is written through a new receiver over the same stream, so the bytes are
        // appended back to back.
        values.forEach { adapter.write(out.toBytesReceiver(), it) }
        // A single provider reads both pairs in order from the concatenated bytes.
        val input = ByteArrayInputStream(out.toByteArray()).toBytesProvider()
        assertEquals(values, values.map { adapter.read(input) })
    }

    @Test
    fun typedAndRejected() {
        val bytes = write { shapes.write(this, Circle(-5)) }
        // The tag 1 comes first as big-endian bytes 0,0,0,1, then -5 as its two's complement bytes
        // -1,-1,-1,-5.
        assertContentEquals(byteArrayOf(0, 0, 0, 1, -1, -1, -1, -5), bytes)
        assertEquals(Circle(-5), shapes.read(BufferedBytesProvider(bytes)))
        // Tag 3 has no adapter, so reading it throws IllegalStateException.
        assertFailsWith<IllegalStateException> { shapes.read(BufferedBytesProvider(write { writeInt(3) })) }
        // Dot is not registered, so writing it throws IllegalStateException.
        assertFailsWith<IllegalStateException> { shapes.write(BufferedBytesReceiver(), Dot(1)) }
        val negative = write { writeInt(-1) }
        // A list count of -1 is rejected with IllegalArgumentException before any element is read.
        assertFailsWith<IllegalArgumentException> { BytesAdapter.list(BytesAdapter.int).read(BufferedBytesProvider(negative)) }
    }
}
