/*
 * Writes a collection as its size via writeInt, then each element in iteration order; the BytesIO
 * form returns a reusable writer lambda.
 */
package org.melvovio.base.data.bytes.receiver

import org.melvovio.base.data.bytes.BytesIO

inline fun <T> BytesReceiver.writeCollection(collection: Collection<T>, write: BytesReceiver.(T) -> Unit) {
    writeInt(collection.size)
    collection.forEach { write(it) }
}

inline fun <T> BytesIO.writeCollection(
        noinline write: BytesReceiver.(T) -> Unit
): BytesReceiver.(Collection<T>) -> Unit = { value ->
    writeInt(value.size)
    value.forEach { write(it) }
}
