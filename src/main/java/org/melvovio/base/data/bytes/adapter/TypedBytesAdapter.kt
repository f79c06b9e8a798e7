/*
 * Pairs a type-tagged writer with a reader that pulls bytes from a provider.
 */
package org.melvovio.base.data.bytes.adapter

import org.melvovio.base.data.bytes.receiver.TypedWriter

data class TypedBytesAdapter<T>(
    val writer: TypedWriter<T>,
    val read: (() -> Byte).() -> T,
)
