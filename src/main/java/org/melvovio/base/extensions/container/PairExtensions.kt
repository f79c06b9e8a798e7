/*
 * Works on a pair whose two components share one type, takes the first two elements of an iterable
 * as a pair, and builds a triple by putting a third value before, between or after a pair's
 * components.
 */
package org.melvovio.base.extensions.container

inline fun <I, O> Pair<I, I>.map(converter: (I) -> O): Pair<O, O> =
    converter(first) to converter(second)

inline fun <T> Pair<T, T>.forEach(action: (T) -> Unit) {
    action(first)
    action(second)
}

fun <T> Pair<T, T>.toList(): List<T> = listOf(first, second)

@Suppress("UNCHECKED_CAST")
inline fun <T> Iterable<T>.toPair(
    onLessThan2Elements: (T) -> Pair<T, T> = {
        throw IllegalArgumentException("There are less than 2 elements in Iterable")
    }
): Pair<T, T> {
    // Holds element 0 until element 1 arrives; for listOf(1, 2, 3) the result is 1 to 2, and later
    // elements are never read.
    var lastValue: T? = null
    forEachIndexed { index, value ->
        if (index > 0) {
            // The lambda is inlined, so this return leaves toPair itself and stops the iteration.
            return (lastValue as T) to value
        }
        lastValue = value
    }
    // Reached only with zero or one element; with none, lastValue is still null and is passed to
    // the handler unchecked, and the default handler throws.
    return onLessThan2Elements(lastValue as T)
}

fun <A, B> Pair<A, B>.reverse(): Pair<B, A> = second to first

fun <A, B, C> Pair<A, B>.join(third: C): Triple<A, B, C> = Triple(first, second, third)

fun <A, B, C> A.join(pair: Pair<B, C>): Triple<A, B, C> = Triple(this, pair.first, pair.second)

fun <A, B, C> Pair<A, C>.insert(value: B): Triple<A, B, C> = Triple(first, value, second)

fun <A, B, C> B.insert(pair: Pair<A, C>): Triple<A, B, C> = Triple(pair.first, this, pair.second)
