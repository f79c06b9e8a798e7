/*
 * Builds a new list of the same size and order, transforming only the elements that match the
 * predicate.
 */
package org.melvovio.base.extensions.container

inline fun <T> Iterable<T>.mapIf(
    predicate: (T) -> Boolean,
    transform: (T) -> T
): List<T> = map { value ->
    if (predicate(value)) {
        transform(value)
    } else {
        value
    }
}
