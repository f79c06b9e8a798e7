/*
 * Serializes arrays as a length prefix from writeInt, then each element in index order, so a
 * reader knows how many elements follow. Generic arrays take a per-element writer, while primitive
 * arrays use the matching scalar writer. The BytesIO variant returns a reusable writer lambda
 * instead of writing at once, so writers can be composed.
 */
package org.melvovio.base.data.bytes.receiver

import org.melvovio.base.data.bytes.BytesIO

inline fun <T> BytesReceiver.writeArray(array: Array<T>, write: BytesReceiver.(T) -> Unit) {
    writeInt(array.size)
    array.forEach { write(it) }
}

/**
 * write must be noinline because the returned lambda captures it and runs it later.
 */
inline fun <T> BytesIO.writeArray(
        noinline write: BytesReceiver.(T) -> Unit
): BytesReceiver.(Array<T>) -> Unit = { value ->
    writeInt(value.size)
    value.forEach { write(it) }
}

fun BytesReceiver.writeByteArray(array: ByteArray) {
    writeInt(array.size)
    array.forEach { writeByte(it) }
}

fun BytesReceiver.writeShortArray(array: ShortArray) {
    writeInt(array.size)
    array.forEach { writeShort(it) }
}

fun BytesReceiver.writeCharArray(array: CharArray) {
    writeInt(array.size)
    array.forEach { writeChar(it) }
}

fun BytesReceiver.writeIntArray(array: IntArray) {
    writeInt(array.size)
    array.forEach { writeInt(it) }
}

fun BytesReceiver.writeLongArray(array: LongArray) {
    writeInt(array.size)
    array.forEach { writeLong(it) }
}

fun BytesReceiver.writeFloatArray(array: FloatArray) {
    writeInt(array.size)
    array.forEach { writeFloat(it) }
}

fun BytesReceiver.writeDoubleArray(array: DoubleArray) {
    writeInt(array.size)
    array.forEach { writeDouble(it) }
}

fun BytesReceiver.writeBooleanArray(array: BooleanArray) {
    writeInt(array.size)
    array.forEach { writeBoolean(it) }
}
