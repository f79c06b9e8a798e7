/*
 * Triple helpers that map or iterate all three elements in order, reverse them, or take two of
 * them as a Pair.
 */
package org.melvovio.base.extensions

inline fun <I, O> Triple<I, I, I>.map(
    converter: (I) -> O,
) = Triple(
    converter(first),
    converter(second),
    converter(third),
)

inline fun <T> Triple<T, T, T>.forEach(action: (T) -> Unit) {
    action(first)
    action(second)
    action(third)
}

/**
 * Reverses the order, so second stays in the middle: (1, "a", true) becomes (true, "a", 1).
 */
fun <A, B, C> Triple<A, B, C>.swap() = Triple(
    third,
    second,
    first,
)

val <A, B, C> Triple<A, B, C>.pair12: Pair<A, B>
    get() = first to second

val <A, B, C> Triple<A, B, C>.pair13: Pair<A, C>
    get() = first to third

val <A, B, C> Triple<A, B, C>.pair23: Pair<B, C>
    get() = second to third
