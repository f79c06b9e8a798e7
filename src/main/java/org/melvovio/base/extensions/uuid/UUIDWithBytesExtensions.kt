/*
 * Converts a UUID to and from a byte array using the two-long layout through buffered receiver and
 * provider, and offers both directions as one shared Mapper.
 */
package org.melvovio.base.extensions.uuid

import java.util.UUID

import org.melvovio.base.data.bytes.provider.BufferedBytesProvider
import org.melvovio.base.data.bytes.receiver.BufferedBytesReceiver
import org.melvovio.base.data.mapper.Mapper

private val bytesToUUIDMapper = Mapper<ByteArray, UUID>(
    direct = ByteArray::toUUID,
    reverse = UUID::toBytes
)

fun UUID.toBytes() = BufferedBytesReceiver().apply {
    writeUUID(uuid = this@toBytes)
}.buffer

/**
 * Reads two longs from the start of the array in the order toBytes writes them, so the two
 * round-trip.
 */
fun ByteArray.toUUID(): UUID = BufferedBytesProvider(buffer = this)
    .readUUID()

val Mapper.Companion.bytesToUUID: Mapper<ByteArray, UUID>
    get() = bytesToUUIDMapper
