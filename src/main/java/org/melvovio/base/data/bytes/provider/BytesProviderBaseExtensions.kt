/*
 * Thin helpers: one pulls a single byte, the other runs a reader on this provider.
 */
package org.melvovio.base.data.bytes.provider

fun (() -> Byte).read(): Byte = invoke()

inline fun <T> (() -> Byte).read(
    read: (() -> Byte).() -> T,
): T = read(this)
