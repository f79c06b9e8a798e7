/*
 * Builds a String adapter whose read and write call readString and writeString with one chosen
 * charset, UTF-8 by default. Bytes written with one charset should be read back with the same one.
 */
package org.melvovio.base.data.bytes.adapter

import java.nio.charset.Charset
import org.melvovio.base.data.bytes.provider.readString
import org.melvovio.base.data.bytes.receiver.writeString

fun BytesAdapter.Companion.string(
    charset: Charset = Charsets.UTF_8
): BytesAdapter<String> = BytesAdapter(
    read = {
        readString(
            charset = charset
        )
    },
    write = { value ->
        writeString(
            string = value,
            charset = charset
        )
    }
)
