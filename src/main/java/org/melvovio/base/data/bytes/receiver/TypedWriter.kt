/*
 * Pairs a value writer with the class it accepts.
 */
package org.melvovio.base.data.bytes.receiver

data class TypedWriter<T>(
    val type: Class<T>,
    val write: ((Byte) -> Unit).(T) -> Unit,
)
