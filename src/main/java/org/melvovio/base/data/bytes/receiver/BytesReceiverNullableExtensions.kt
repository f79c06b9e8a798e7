/*
 * A null costs only a false flag, so readers must check the flag before reading anything else.
 * nullable turns any element writer into its nullable form through the BytesIO builder, for
 * example to nest inside writeArray.
 */
package org.melvovio.base.data.bytes.receiver

import org.melvovio.base.data.bytes.BytesIO

// A presence flag is written before the value itself
inline fun <T> BytesReceiver.writeNullable(value: T?, write: BytesReceiver.(T) -> Unit) {
    if (value != null) {
        writeBoolean(z = true)
        write(value)
    } else writeBoolean(z = false)
}

inline fun <T> BytesIO.writeNullable(
        noinline write: BytesReceiver.(T) -> Unit
): BytesReceiver.(T?) -> Unit = { value ->
    if (value != null) {
        writeBoolean(z = true)
        write(value)
    } else writeBoolean(z = false)
}

val <T> (BytesReceiver.(T) -> Unit).nullable: BytesReceiver.(T?) -> Unit
    get() = BytesIO.writeNullable(this)
