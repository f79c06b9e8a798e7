/*
 * Extension helpers treat a Triple whose slots share a type as a three-item container, mapping,
 * iterating and listing it in first, second, third order. Other helpers build a Triple from an
 * Iterable, reverse one, or project two of its slots into a Pair.
 */
package org.melvovio.base.extensions.container

inline fun <I, O> Triple<out I, out I, out I>.map(converter: (I) -> O): Triple<O, O, O> = Triple(
    converter(first),
    converter(second),
    converter(third),
)

inline fun <T> Triple<out T, out T, out T>.forEach(action: (T) -> Unit) {
    action(first)
    action(second)
    action(third)
}

fun <T> Triple<out T, out T, out T>.toList(): List<T> = listOf(
    first,
    second,
    third,
)

/**
 * Only the first three items are read. With fewer, onLessThan3Elements receives what was seen,
 * with null where absent; for example, [a, b] gives (a, b, null). The default handler throws.
 */
inline fun <T> Iterable<T>.toTriple(
    onLessThan3Elements: (T?, T?) -> Triple<T, T, T> = { _, _ -> throw IllegalArgumentException("There are less than 3 elements in Iterable") },
): Triple<T, T, T> {
    var first: T? = null
    var second: T? = null
    // The early return from the else branch works because both this function and forEachIndexed
    // are inline.
    this.forEachIndexed { index, item ->
        when (index) {
            0 -> first = item
            1 -> second = item
            else -> @Suppress("UNCHECKED_CAST") return Triple(first as T, second as T, item)
        }
    }
    return onLessThan3Elements(first, second)
}

fun <A, B, C> Triple<out A, out B, out C>.reverse(): Triple<C, B, A> = Triple(
    this.third,
    this.second,
    this.first,
)

val <A, B, C> Triple<out A, out B, out C>.pair12: Pair<A, B>
    get() = Pair(
        first = this.first,
        second = this.second,
    )

val <A, B, C> Triple<out A, out B, out C>.pair13: Pair<A, C>
    get() = Pair(
        first = this.first,
        second = this.third,
    )

val <A, B, C> Triple<out A, out B, out C>.pair23: Pair<B, C>
    get() = Pair(
        first = this.second,
        second = this.third,
    )
