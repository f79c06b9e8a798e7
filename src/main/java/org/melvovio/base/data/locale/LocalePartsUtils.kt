/*
 * Provides a fixed two-byte adapter for short ASCII codes.
 */
package org.melvovio.base.data.locale

import org.melvovio.base.data.bytes.adapter.BytesAdapter
import org.melvovio.base.data.bytes.provider.readByte
import org.melvovio.base.data.bytes.receiver.writeByte

object LocalePartsUtils {

    val twoBytesStringBytesAdapter: BytesAdapter<String> = BytesAdapter(
        {
            // Reads exactly two bytes and decodes them as US-ASCII.
            byteArrayOf(
                readByte(),
                readByte(),
            ).let { bytes -> String(bytes, Charsets.US_ASCII) }
        },

        { string ->
            val bytes = string.toByteArray(Charsets.US_ASCII)
            // Expects at least two ASCII bytes. Extra bytes are not written.
            writeByte(bytes[0])
            writeByte(bytes[1])
        }
    )
}
