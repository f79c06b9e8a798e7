package org.melvovio.base.data.bytes.provider

import java.nio.charset.Charset

/**
 * Reads the encoded byte count, then the bytes, as writeString writes them.
 */
fun (() -> Byte).readString(charset: Charset): String =
        String(readByteArray(), charset)
