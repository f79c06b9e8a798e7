/*
 * Strings become length-prefixed encoded bytes, UTF-8 by default; the prefix counts bytes, not
 * characters.
 */
package org.melvovio.base.data.bytes.receiver

import java.nio.charset.Charset

fun BytesReceiver.writeString(string: String, charset: Charset) =
        writeByteArray(string.toByteArray(charset))

fun BytesReceiver.writeString(string: String) =
        writeString(string, Charsets.UTF_8)
