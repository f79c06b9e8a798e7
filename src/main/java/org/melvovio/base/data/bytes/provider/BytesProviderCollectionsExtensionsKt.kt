/*
 * Decodes a count-prefixed list, reading each element with the given reader from the same
 * provider.
 */
package org.melvovio.base.data.bytes.provider

import org.melvovio.base.data.bytes.BytesIO

fun <T> (() -> Byte).readList(read: (() -> Byte) -> T): List<T> {
    val size = readInt()
    // A negative count throws IllegalArgumentException before any element is read.
    require(size >= 0) { "Negative list size $size" }
    return ArrayList<T>().apply {
        repeat(size) {
            add(read(this@readList))
        }
    }
}


fun <T> BytesIO.readList(read: (() -> Byte) -> T): (() -> Byte) -> List<T> =
    { it.readList(read) }
