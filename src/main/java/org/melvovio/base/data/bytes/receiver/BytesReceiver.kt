/*
 * Defines a byte sink as any function accepting one byte.
 */
package org.melvovio.base.data.bytes.receiver

typealias BytesReceiver = (Byte) -> Unit
