/*
 * Reads length-prefixed arrays from a byte provider. Each function first reads an Int count with
 * readInt. It then fills an array of that size by calling the element reader once per slot, in
 * index order.
 */
package org.melvovio.base.data.bytes.provider

import org.melvovio.base.data.bytes.BytesIO

inline fun <reified T> (() -> Byte).readArray(
    read: (() -> Byte).() -> T,
) = Array(size = readInt(), init = { read() })

/**
 * Curried form: returns a reader lambda that fits wherever an element reader is expected, such as
 * nested arrays.
 */
inline fun <reified T> BytesIO.readArray(
    noinline read: (() -> Byte).() -> T
): (() -> Byte).() -> Array<T> = {
    readArray(read = read)
}

fun (() -> Byte).readByteArray(): ByteArray = ByteArray(size = readInt()) { readByte() }

fun (() -> Byte).readShortArray(): ShortArray = ShortArray(size = readInt()) { readShort() }

fun (() -> Byte).readCharArray(): CharArray = CharArray(size = readInt()) { readChar() }

fun (() -> Byte).readIntArray(): IntArray = IntArray(size = readInt()) { readInt() }

fun (() -> Byte).readLongArray(): LongArray = LongArray(size = readInt()) { readLong() }

fun (() -> Byte).readFloatArray(): FloatArray = FloatArray(size = readInt()) { readFloat() }

fun (() -> Byte).readDoubleArray(): DoubleArray = DoubleArray(size = readInt()) { readDouble() }

fun (() -> Byte).readBooleanArray(): BooleanArray = BooleanArray(size = readInt()) { readBoolean() }
