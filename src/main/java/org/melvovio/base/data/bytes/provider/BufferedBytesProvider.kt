/*
 * Reads bytes from a fixed array in order, throwing once it is exhausted.
 */
package org.melvovio.base.data.bytes.provider

class BufferedBytesProvider(
    private val buffer: ByteArray,
) : () -> Byte {

    private var cursor = 0

    /**
     * Example: with size 3 and cursor 2 it returns buffer[2], and the next call throws.
     */
    override fun invoke(): Byte = cursor
        .takeIf { available > 0 }
        ?.also { cursor++ }
        ?.let(buffer::get)
        ?: throw IndexOutOfBoundsException("There are no next byte")

    val available: Int get() = buffer.size - cursor
}
