/*
 * Stores a UUID as two longs, most significant half first, and exposes that read/write pair as one
 * shared BytesAdapter on the companion.
 */
package org.melvovio.base.extensions.uuid

import java.util.UUID

import org.melvovio.base.data.bytes.adapter.BytesAdapter
import org.melvovio.base.data.bytes.provider.BytesProvider
import org.melvovio.base.data.bytes.provider.readLong
import org.melvovio.base.data.bytes.receiver.BytesReceiver
import org.melvovio.base.data.bytes.receiver.writeLong

private val uuidBytesAdapter = BytesAdapter(
    read = BytesProvider::readUUID,
    write = BytesReceiver::writeUUID
)

fun BytesReceiver.writeUUID(uuid: UUID) {
    writeLong(uuid.mostSignificantBits)
    writeLong(uuid.leastSignificantBits)
}

/**
 * Arguments are evaluated left to right, so the first long read becomes the most significant bits,
 * matching writeUUID's order.
 */
fun BytesProvider.readUUID() = UUID(
    readLong(),
    readLong()
)

val BytesAdapter.Companion.uuid: BytesAdapter<UUID>
    get() = uuidBytesAdapter
