/*
 * Joins two Maybe values through a caller-supplied function. The other helpers all forward to
 * combine, and pairWith, pair and plus pass the Pair constructor as that function.
 */
package org.melvovio.base.data.maybe

inline fun <A : Any, B : Any, Z : Any> Maybe<A>.combineWith(
    maybeB: Maybe<B>,
    combinator: (A, B) -> Z
): Maybe<Z> = Maybe.combine(
    this,
    maybeB,
    combinator
)

/**
 * maybeB is read only inside the mapMaybe lambda over maybeA, and combinator runs inside maybeB's
 * map.
 */
inline fun <A : Any, B : Any, Z : Any> Maybe.Companion.combine(
    maybeA: Maybe<A>,
    maybeB: Maybe<B>,
    combinator: (A, B) -> Z
): Maybe<Z> = maybeA.mapMaybe { a ->
    maybeB.map { b -> combinator(a, b) }
}

fun <A : Any, B : Any> Maybe<A>.pairWith(
    maybeB: Maybe<B>,
): Maybe<Pair<A, B>> = combineWith(maybeB, ::Pair)

fun <A : Any, B : Any> Maybe.Companion.pair(
    maybeA: Maybe<A>,
    maybeB: Maybe<B>,
): Maybe<Pair<A, B>> = Maybe.combine(maybeA, maybeB, ::Pair)

/**
 * Lets callers write a + b to get a Maybe of Pair.
 */
operator fun <A : Any, B : Any> Maybe<A>.plus(
    other: Maybe<B>,
): Maybe<Pair<A, B>> = pairWith(other)
