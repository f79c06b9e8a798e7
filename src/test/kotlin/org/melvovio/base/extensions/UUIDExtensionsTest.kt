/*
 * Checks that the uuid extensions convert one fixed UUID to and from its 16-byte form, a
 * 32-hex-digit compact string, the dashed string and a byte stream, with each route returning the
 * same UUID. The byte form is produced once and reused as the expected value for the stream
 * buffer, so every binary path is held to the same layout.
 */
package org.melvovio.base.extensions

import java.util.UUID
import kotlin.test.*
import org.melvovio.base.data.bytes.adapter.BytesAdapter
import org.melvovio.base.data.bytes.provider.BufferedBytesProvider
import org.melvovio.base.data.bytes.receiver.BufferedBytesReceiver
import org.melvovio.base.data.mapper.Mapper
import org.melvovio.base.extensions.uuid.asCompactStringToUUID
import org.melvovio.base.extensions.uuid.stringToUUID
import org.melvovio.base.extensions.uuid.toCompactString
import org.melvovio.base.extensions.uuid.uuid
import org.melvovio.base.extensions.uuid.toBytes as uuidToBytes
import org.melvovio.base.extensions.uuid.toUUID as uuidToUUID

class UUIDExtensionsTest {

    private val u = UUID.fromString("f81d4fae-7dec-11d0-a765-00a0c91e6bf6")

    @Test
    fun conversions() {
        val bytes = u.uuidToBytes()
        // The hex string is the UUID's digits in order without dashes, in upper case, so the bytes
        // run most-significant first.
        assertEquals("F81D4FAE7DEC11D0A76500A0C91E6BF6", bytes.toHexString())
        assertEquals(u, bytes.uuidToUUID())
        // The unaliased toBytes and toUUID resolve from this test's own package and must agree
        // with the uuid-package versions.
        assertContentEquals(bytes, u.toBytes())
        assertEquals(u, bytes.toUUID())
        assertEquals("F81D4FAE7DEC11D0A76500A0C91E6BF6", u.toCompactString())
        // Lower-case input is accepted even though toCompactString emits upper case.
        assertEquals(u, "f81d4fae7dec11d0a76500a0c91e6bf6".asCompactStringToUUID())
        assertEquals(u, Mapper.stringToUUID.direct("F81D4FAE-7DEC-11D0-A765-00A0C91E6BF6"))
        assertEquals(u.toString(), Mapper.stringToUUID.reverse(u))
        val out = BufferedBytesReceiver().also { BytesAdapter.uuid.write(it, u) }
        assertContentEquals(bytes, out.buffer)
        assertEquals(u, BytesAdapter.uuid.read(BufferedBytesProvider(out.buffer)))
    }

    @Test
    fun rejected() {
        // A dashed fragment fails with IllegalArgumentException, while 15 bytes, one short, fail
        // with IndexOutOfBoundsException.
        assertFailsWith<IllegalArgumentException> { "f81d4fae-7dec".asCompactStringToUUID() }
        assertFailsWith<IndexOutOfBoundsException> { ByteArray(15).uuidToUUID() }
    }
}
