/*
 * Helpers for pairs: map or visit both halves of a same-typed pair, swap the halves, or extend a
 * pair into a triple.
 */
package org.melvovio.base.extensions

/**
 * converter runs on first before second, so any side effects happen in that order.
 */
inline fun <I, O> Pair<I, I>.map(converter: (I) -> O): Pair<O, O> =
        converter(first) to converter(second)

inline fun <T> Pair<T, T>.forEach(action: (T) -> Unit) {
    action(first)
    action(second)
}

fun <A, B> Pair<A, B>.swap(): Pair<B, A> =
        Pair(second, first)

fun <A, B, C> Pair<A, B>.join(third: C): Triple<A, B, C> =
        Triple(first, second, third)

/**
 * The receiver becomes the first element of the triple and the pair fills the last two.
 */
fun <A, B, C> A.join(pair: Pair<B, C>): Triple<A, B, C> =
        Triple(this, pair.first, pair.second)
