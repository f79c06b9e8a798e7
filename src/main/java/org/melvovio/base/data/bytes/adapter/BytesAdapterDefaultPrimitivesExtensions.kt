package org.melvovio.base.data.bytes.adapter

import org.melvovio.base.data.bytes.provider.BytesProvider
import org.melvovio.base.data.bytes.provider.readBoolean
import org.melvovio.base.data.bytes.provider.readByte
import org.melvovio.base.data.bytes.provider.readChar
import org.melvovio.base.data.bytes.provider.readDouble
import org.melvovio.base.data.bytes.provider.readFloat
import org.melvovio.base.data.bytes.provider.readInt
import org.melvovio.base.data.bytes.provider.readLong
import org.melvovio.base.data.bytes.provider.readShort
import org.melvovio.base.data.bytes.receiver.BytesReceiver
import org.melvovio.base.data.bytes.receiver.writeBoolean
import org.melvovio.base.data.bytes.receiver.writeByte
import org.melvovio.base.data.bytes.receiver.writeChar
import org.melvovio.base.data.bytes.receiver.writeDouble
import org.melvovio.base.data.bytes.receiver.writeFloat
import org.melvovio.base.data.bytes.receiver.writeInt
import org.melvovio.base.data.bytes.receiver.writeLong
import org.melvovio.base.data.bytes.receiver.writeShort

/**
 * Each getter returns one shared private instance, so no adapter is rebuilt on access. The same
 * pattern holds for every primitive below.
 */
val BytesAdapter.Companion.byte: BytesAdapter<Byte> get() = byteBytesAdapter

/**
 * The provider reads from a byte source of type BytesProvider, and the receiver writes to a byte
 * sink of type BytesReceiver. Each read function must consume exactly the bytes its paired
 * write function emits, or every value after it in the same stream is misread.
 */
private val byteBytesAdapter = BytesAdapter(
    read = BytesProvider::readByte,
    write = BytesReceiver::writeByte
)

val BytesAdapter.Companion.short: BytesAdapter<Short> get() = shortBytesAdapter

private val shortBytesAdapter = BytesAdapter(
    read = BytesProvider::readShort,
    write = BytesReceiver::writeShort
)

val BytesAdapter.Companion.char: BytesAdapter<Char> get() = charBytesAdapter

private val charBytesAdapter = BytesAdapter(
    read = BytesProvider::readChar,
    write = BytesReceiver::writeChar
)

val BytesAdapter.Companion.int: BytesAdapter<Int> get() = intBytesAdapter

private val intBytesAdapter = BytesAdapter(
    read = BytesProvider::readInt,
    write = BytesReceiver::writeInt
)

val BytesAdapter.Companion.long: BytesAdapter<Long> get() = longBytesAdapter

private val longBytesAdapter = BytesAdapter(
    read = BytesProvider::readLong,
    write = BytesReceiver::writeLong
)

val BytesAdapter.Companion.float: BytesAdapter<Float> get() = floatBytesAdapter

private val floatBytesAdapter = BytesAdapter(
    read = BytesProvider::readFloat,
    write = BytesReceiver::writeFloat
)

val BytesAdapter.Companion.double: BytesAdapter<Double> get() = doubleBytesAdapter

private val doubleBytesAdapter = BytesAdapter(
    read = BytesProvider::readDouble,
    write = BytesReceiver::writeDouble
)

val BytesAdapter.Companion.boolean: BytesAdapter<Boolean> get() = booleanBytesAdapter

private val booleanBytesAdapter = BytesAdapter(
    read = BytesProvider::readBoolean,
    write = BytesReceiver::writeBoolean
)

/**
 * Adapter that reads no bytes (the value comes from [create]) and writes none.
 */
inline fun <T> BytesAdapter.Companion.stateless(crossinline create: () -> T): BytesAdapter<T> = BytesAdapter(
    read = { create() },
    write = { _ -> }
)
