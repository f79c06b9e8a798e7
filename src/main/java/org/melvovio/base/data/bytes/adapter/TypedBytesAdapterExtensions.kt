/*
 * Combines per-key typed adapters and a key adapter into one BytesAdapter for a common supertype
 * T. A plain adapter becomes typed by capturing its reified Java class in a TypedWriter. A keyed
 * map of those is split into readers and writers, which go with the key adapter's read and write
 * to BytesIO.readTyped and writeTyped.
 */
package org.melvovio.base.data.bytes.adapter

import org.melvovio.base.data.bytes.BytesIO
import org.melvovio.base.data.bytes.provider.readTyped
import org.melvovio.base.data.bytes.receiver.TypedWriter
import org.melvovio.base.data.bytes.receiver.writeTyped

inline fun <reified E : Any> BytesAdapter<E>.toTypedAdapter(): TypedBytesAdapter<E> =
    TypedBytesAdapter(
        writer = TypedWriter(
            type = E::class.java,
            write = write,
        ),
        read = read,
    )

val <K, T> Map<K, TypedBytesAdapter<out T>>.readers: Map<K, (() -> Byte).() -> T>
    get() = mapValues { (_, adapter) -> adapter.read }

/**
 * Writers come out as key-writer pairs in the map's iteration order.
 */
val <K, T> Map<K, TypedBytesAdapter<out T>>.writers: Iterable<Pair<K, TypedWriter<out T>>>
    get() = map { (key, adapter) -> key to adapter.writer }


fun <K : Any, T : Any> BytesAdapter.Companion.typed(
    typedAdapters: Map<K, TypedBytesAdapter<out T>>,
    keyAdapter: BytesAdapter<K>,
): BytesAdapter<T> = BytesAdapter(
    read = BytesIO.readTyped(typedAdapters.readers, keyAdapter.read),
    write = BytesIO.writeTyped(typedAdapters.writers, keyAdapter.write),
)
