/*
 * Checks Renter, which creates a resource for a block, returns the block's result, and then
 * releases the resource. The file helpers close their stream after the block, and Renter.create
 * pairs a creator with a releaser.
 */
package org.melvovio.base.data.renter

import java.io.File
import java.io.FileInputStream
import java.io.IOException
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFailsWith

class RenterTest {

    @Test
    fun fileStreams() {
        val file = File.createTempFile("renter", ".txt").apply { deleteOnExit() }
        file.outputStreamRenter { it.write("ab".toByteArray()) }
        var stream: FileInputStream? = null
        assertEquals("ab", file.inputStreamRenter { stream = it; it.readBytes().decodeToString() })
        // The stream escaped the block and was closed when the block ended, so reading from it
        // throws IOException.
        assertFailsWith<IOException> { stream!!.read() }
    }

    @Test
    fun create() {
        var created = 0
        val released = mutableListOf<Int>()
        val renter = Renter.create({ ++created }, { released += it })
        assertEquals(listOf(10, 20), listOf(renter { it * 10 }, renter.rent { it * 10 }))
        // Each rental, whether by invoke or by rent, creates a fresh value (1, then 2) and
        // releases it after use.
        assertEquals(listOf(1, 2), released)
    }
}
