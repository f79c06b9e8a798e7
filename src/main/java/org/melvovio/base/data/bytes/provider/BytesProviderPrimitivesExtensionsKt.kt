/*
 * Decodes big-endian primitives from a byte provider by building wider values one byte at a time;
 * Float and Double are rebuilt from the Int and Long bit patterns.
 */
package org.melvovio.base.data.bytes.provider

import org.melvovio.base.extensions.boolean_.toBoolean

fun (() -> Byte).readByte(): Byte = read()

/**
 * The mask removes sign extension, so byte -1 becomes 255 instead of filling the upper bits.
 */
private fun (() -> Byte).readByteAsInt(): Int = readByte().toInt() and 0xFF

fun (() -> Byte).readShort(): Short {
    var result = 0
    repeat(2) {
        // Shifting before the OR puts the first byte in the highest position: bytes 0x12 and 0x34
        // give 0x1234.
        result = result shl 8
        result = result or readByteAsInt()
    }
    return result.toShort()
}


fun (() -> Byte).readChar(): Char = readShort().toChar()

fun (() -> Byte).readInt(): Int {
    var result = 0
    repeat(4) {
        result = result shl 8
        result = result or readByteAsInt()
    }
    return result
}


fun (() -> Byte).readLong(): Long {
    var result = 0L
    repeat(8) {
        result = result shl 8
        result = result or (readByte().toLong() and 0xFF)
    }
    return result
}


fun (() -> Byte).readFloat(): Float = Float.fromBits(readInt())

fun (() -> Byte).readDouble(): Double = Double.fromBits(readLong())


fun (() -> Byte).readBoolean(): Boolean = readByte().toBoolean()
