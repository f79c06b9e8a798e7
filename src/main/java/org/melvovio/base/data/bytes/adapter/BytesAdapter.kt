/*
 * Pairs a T decoder that pulls bytes from a supplier function with an encoder that pushes bytes to
 * a consumer function.
 */
package org.melvovio.base.data.bytes.adapter

data class BytesAdapter<T>(
    val read: (() -> Byte).() -> T,
    val write: ((Byte) -> Unit).(T) -> Unit
) {

    companion object
}
