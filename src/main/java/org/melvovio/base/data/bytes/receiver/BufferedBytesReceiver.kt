/*
 * Accumulates received bytes in order; each read of buffer builds a new ByteArray from them.
 */
package org.melvovio.base.data.bytes.receiver

class BufferedBytesReceiver : BytesReceiver {

    private val bufferInner: MutableList<Byte> = mutableListOf()

    override fun invoke(byte: Byte) {
        bufferInner += byte
    }

    val buffer: ByteArray
        get() = bufferInner.toByteArray()

}
