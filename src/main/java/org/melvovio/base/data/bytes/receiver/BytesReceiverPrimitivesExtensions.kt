/*
 * Writes primitives as big-endian bytes, passing each one to write on the byte sink. Wider
 * integers are split by shifting and masking; Char, Float, Double and Boolean are converted first
 * and then handed to the integer or byte writers.
 */
package org.melvovio.base.data.bytes.receiver

import org.melvovio.base.extensions.boolean_.toByte

/**
 * Keeps only the low eight bits, so any higher bits left over after a shift are dropped.
 */
private val Int.lastByte: Byte
    get() = (this and 0xff).toByte()

private val Long.lastByte: Byte
    get() = (this and 0xffL).toByte()

fun ((Byte) -> Unit).writeByte(
    b: Byte
) {
    write(b)
}

/**
 * Example: 0x1234 writes 0x12, then 0x34.
 */
fun ((Byte) -> Unit).writeShort(
    s: Short
) = s
    .toInt()
    .let { i ->
        write((i ushr 8).lastByte)
        write((i ushr 0).lastByte)
    }

fun ((Byte) -> Unit).writeChar(
    c: Char
) = writeShort(
    s = c.code.toShort(),
)

fun ((Byte) -> Unit).writeInt(
    i: Int,
) {
    write((i ushr 24).lastByte)
    write((i ushr 16).lastByte)
    write((i ushr 8).lastByte)
    write((i ushr 0).lastByte)
}

fun ((Byte) -> Unit).writeLong(
    l: Long,
) {
    write((l ushr 56).lastByte)
    write((l ushr 48).lastByte)
    write((l ushr 40).lastByte)
    write((l ushr 32).lastByte)
    write((l ushr 24).lastByte)
    write((l ushr 16).lastByte)
    write((l ushr 8).lastByte)
    write((l ushr 0).lastByte)
}

fun ((Byte) -> Unit).writeFloat(
    f: Float,
) = writeInt(
    i = f.toBits(),
)

fun ((Byte) -> Unit).writeDouble(
    d: Double,
) = writeLong(
    l = d.toBits(),
)

fun ((Byte) -> Unit).writeBoolean(
    z: Boolean,
) = writeByte(
    b = z.toByte(),
)
