/*
 * Lifts a non-null adapter's read and write through the provider and receiver nullable extensions;
 * the property forwards to the factory.
 */
package org.melvovio.base.data.bytes.adapter

import org.melvovio.base.data.bytes.provider.nullable
import org.melvovio.base.data.bytes.receiver.nullable

fun <T : Any> BytesAdapter.Companion.nullable(
    notNull: BytesAdapter<T>
): BytesAdapter<T?> = BytesAdapter(
    read = notNull.read.nullable,
    write = notNull.write.nullable,
)

val <T : Any> BytesAdapter<T>.nullable: BytesAdapter<T?>
    get() = BytesAdapter.nullable(this)
