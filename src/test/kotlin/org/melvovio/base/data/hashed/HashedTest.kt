/*
 * Checks Hashed against a known SHA-256 digest, its equality and hash code, and its string form
 * and mapper round trips. It also checks that hashing agrees across threads, and that byte input
 * with the wrong length is rejected directly or through bytesAdapter.
 */
package org.melvovio.base.data.hashed

import java.util.concurrent.atomic.AtomicInteger
import kotlin.concurrent.thread
import kotlin.test.*
import org.melvovio.base.data.bytes.provider.BufferedBytesProvider
import org.melvovio.base.data.bytes.receiver.BufferedBytesReceiver
import org.melvovio.base.data.bytes.receiver.writeByteArray
import org.melvovio.base.extensions.toHexString
import org.melvovio.base.utils.validator.error.ValidatingException

class HashedTest {

    @Test
    fun sha256() {
        val h = Hashed.fromString("abc")
        // This is the 32-byte SHA-256 digest of "abc", shown in hex.
        assertEquals("BA7816BF8F01CFEA414140DE5DAE2223B00361A396177A9CB410FF61F20015AD", h.value.toHexString())
        assertEquals(Hashed.fromString("abc"), h)
        assertEquals(Hashed.fromString("abc").hashCode(), h.hashCode())
        assertNotEquals(Hashed.fromString("abd"), h)
        // toString is URL-safe Base64 with padding: '-' and '_' appear, and 32 bytes give 44 chars
        // ending in one '='.
        assertEquals("ungWv48Bz-pBQUDeXa4iI7ADYaOWF3qctBD_YfIAFa0=", h.toString())
        assertEquals(h, Hashed.stringToHashedMapper.direct(h.toString()))
        assertEquals(h.toString(), Hashed.stringToHashedMapper.reverse(h))
        val wrong = AtomicInteger()
        // Four threads hash 20000 times each. Any result that differs from h is counted, so shared
        // hashing state that breaks under concurrency would show up as a nonzero count.
        List(4) { thread { repeat(20000) { if (Hashed.fromString("abc") != h) wrong.incrementAndGet() } } }.forEach { it.join() }
        assertEquals(0, wrong.get())
    }

    @Test
    fun sizeAndBytes() {
        // 31 bytes, one short of the digest size, fail validation.
        assertFailsWith<ValidatingException> { Hashed.bytesToHashedMapper.direct(ByteArray(31)) }
        val h = Hashed.fromString("")
        val out = BufferedBytesReceiver().also { Hashed.bytesAdapter.write(it, h) }
        assertEquals(h, Hashed.bytesAdapter.read(BufferedBytesProvider(out.buffer)))
        val long = BufferedBytesReceiver().also { it.writeByteArray(ByteArray(33)) }
        // The 33-byte array is rejected on read even though it was written with a valid length
        // prefix.
        assertFailsWith<ValidatingException> { Hashed.bytesAdapter.read(BufferedBytesProvider(long.buffer)) }
    }
}
