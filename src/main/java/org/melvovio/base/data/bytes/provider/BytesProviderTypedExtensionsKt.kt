/*
 * Reads a key, then decodes the rest with the reader mapped to that key; a key with no reader
 * throws IllegalStateException.
 */
package org.melvovio.base.data.bytes.provider

import org.melvovio.base.data.bytes.BytesIO

fun <K, T> BytesIO.readTyped(
    typedReaders: Map<K, (() -> Byte) -> T>,
    readKey: (() -> Byte) -> K
): (() -> Byte) -> T = { provider ->
    val key = readKey(provider)
    val reader = typedReaders[key] ?: error("Unknown key $key of typed reader")
    reader(provider)
}
