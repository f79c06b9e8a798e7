/*
 * Removes and returns the first element that matches, or returns null when none does; the scan
 * stops at that first match.
 */
package org.melvovio.base.extensions.container

inline fun <T> MutableIterable<out T>.removeFirst(predicate: (T) -> Boolean): T? {

    val iterator = iterator()
    while (iterator.hasNext()) {
        val element = iterator.next()
        if (predicate(element)) {
            // Removing through the iterator lets the element be dropped while the loop is still
            // walking the collection.
            iterator.remove()
            return element
        }
    }

    return null
}
