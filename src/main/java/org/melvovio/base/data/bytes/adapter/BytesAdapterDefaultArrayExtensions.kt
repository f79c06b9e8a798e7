/*
 * Supplies BytesAdapter instances for the primitive array types and builds adapters for arrays of
 * any item type. Each primitive adapter pairs a BytesProvider read extension with the matching
 * BytesReceiver write extension. It is created once as a private top-level value and exposed
 * through a read-only extension property on BytesAdapter.Companion. The generic array function
 * instead combines a caller-supplied item adapter's read and write through BytesIO helpers, with
 * reified T so the element type is known at the call site.
 */
package org.melvovio.base.data.bytes.adapter

import org.melvovio.base.data.bytes.BytesIO
import org.melvovio.base.data.bytes.provider.BytesProvider
import org.melvovio.base.data.bytes.provider.readArray
import org.melvovio.base.data.bytes.provider.readBooleanArray
import org.melvovio.base.data.bytes.provider.readByteArray
import org.melvovio.base.data.bytes.provider.readDoubleArray
import org.melvovio.base.data.bytes.provider.readFloatArray
import org.melvovio.base.data.bytes.provider.readIntArray
import org.melvovio.base.data.bytes.provider.readLongArray
import org.melvovio.base.data.bytes.provider.readShortArray
import org.melvovio.base.data.bytes.receiver.BytesReceiver
import org.melvovio.base.data.bytes.receiver.writeArray
import org.melvovio.base.data.bytes.receiver.writeBooleanArray
import org.melvovio.base.data.bytes.receiver.writeByteArray
import org.melvovio.base.data.bytes.receiver.writeDoubleArray
import org.melvovio.base.data.bytes.receiver.writeFloatArray
import org.melvovio.base.data.bytes.receiver.writeIntArray
import org.melvovio.base.data.bytes.receiver.writeLongArray
import org.melvovio.base.data.bytes.receiver.writeShortArray

/**
 * Function references turn the provider and receiver extensions into the adapter's read and write
 * functions. Each adapter below is built the same way, once, when the file's top-level values are
 * initialised.
 */
private val byteArrayBytesAdapter =
    BytesAdapter(BytesProvider::readByteArray, BytesReceiver::writeByteArray)

private val shortArrayBytesAdapter =
    BytesAdapter(BytesProvider::readShortArray, BytesReceiver::writeShortArray)

private val intArrayBytesAdapter =
    BytesAdapter(BytesProvider::readIntArray, BytesReceiver::writeIntArray)

private val longArrayBytesAdapter =
    BytesAdapter(BytesProvider::readLongArray, BytesReceiver::writeLongArray)

private val floatArrayBytesAdapter =
    BytesAdapter(BytesProvider::readFloatArray, BytesReceiver::writeFloatArray)

private val doubleArrayBytesAdapter =
    BytesAdapter(BytesProvider::readDoubleArray, BytesReceiver::writeDoubleArray)

private val booleanArrayBytesAdapter =
    BytesAdapter(BytesProvider::readBooleanArray, BytesReceiver::writeBooleanArray)

// Length-prefixed array whose items are encoded with itemAdapter
inline fun <reified T> BytesAdapter.Companion.array(
    itemAdapter: BytesAdapter<T>,
): BytesAdapter<Array<T>> = BytesAdapter(
    BytesIO.readArray(itemAdapter.read),
    BytesIO.writeArray(itemAdapter.write)
)

/**
 * Each getter returns the cached private adapter, so every access yields the identical shared
 * instance.
 */
val BytesAdapter.Companion.byteArray: BytesAdapter<ByteArray>
    get() = byteArrayBytesAdapter

val BytesAdapter.Companion.shortArray: BytesAdapter<ShortArray>
    get() = shortArrayBytesAdapter

val BytesAdapter.Companion.intArray: BytesAdapter<IntArray>
    get() = intArrayBytesAdapter

val BytesAdapter.Companion.longArray: BytesAdapter<LongArray>
    get() = longArrayBytesAdapter

val BytesAdapter.Companion.floatArray: BytesAdapter<FloatArray>
    get() = floatArrayBytesAdapter

val BytesAdapter.Companion.doubleArray: BytesAdapter<DoubleArray>
    get() = doubleArrayBytesAdapter

/**
 * Unlike array(itemAdapter), which builds a new adapter on each call, this adapter needs no item
 * adapter.
 */
val BytesAdapter.Companion.booleanArray: BytesAdapter<BooleanArray>
    get() = booleanArrayBytesAdapter
