/*
 * UUID as 16 bytes in ByteBuffer's default big-endian order, with the most significant long first.
 */
package org.melvovio.base.extensions

import java.nio.ByteBuffer
import java.util.UUID

fun UUID.toBytes(): ByteArray =
    with(ByteBuffer.wrap(ByteArray(16))) {
        putLong(mostSignificantBits)
        putLong(leastSignificantBits)
        array()
    }


/**
 * Bytes after the first 16 are ignored, and fewer than 16 throw BufferUnderflowException.
 */
fun ByteArray.toUUID(): UUID =
    with(ByteBuffer.wrap(this)) {
        UUID(getLong(), getLong())
    }
