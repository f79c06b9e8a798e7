/*
 * Gives write-named forwarding for single bytes and writer-driven values.
 */
package org.melvovio.base.data.bytes.receiver

fun BytesReceiver.write(b: Byte) =
        invoke(b)

inline fun <T> BytesReceiver.write(value: T, write: BytesReceiver.(T) -> Unit) =
        write(this, value)
