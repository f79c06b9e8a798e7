/*
 * Merges three Maybe values into one, either through a caller-supplied combinator or into a
 * Triple, and the receiver-style functions on Maybe<A> pass straight to the companion combine.
 */
package org.melvovio.base.data.maybe

/**
 * The calls are nested, so maybeB is read only inside maybeA's mapMaybe lambda and maybeC only
 * inside maybeB's, and the innermost map wraps the combinator's result.
 */
inline fun <A : Any, B : Any, C : Any, Z : Any> Maybe.Companion.combine(
    maybeA: Maybe<A>,
    maybeB: Maybe<B>,
    maybeC: Maybe<C>,
    combinator: (A, B, C) -> Z,
): Maybe<Z> = maybeA.mapMaybe { a ->
    maybeB.mapMaybe { b ->
        maybeC.map { c ->
            combinator(a, b, c)
        }
    }
}

fun <A : Any, B : Any, C : Any> Maybe.Companion.triple(
    maybeA: Maybe<A>,
    maybeB: Maybe<B>,
    maybeC: Maybe<C>,
): Maybe<Triple<A, B, C>> = combine(maybeA, maybeB, maybeC, ::Triple)

inline fun <A : Any, B : Any, C : Any, Z : Any> Maybe<A>.combineWith(
    maybeB: Maybe<B>,
    maybeC: Maybe<C>,
    combinator: (A, B, C) -> Z,
): Maybe<Z> = Maybe.combine(this, maybeB, maybeC, combinator)

fun <A : Any, B : Any, C : Any> Maybe<A>.tripleWith(
    maybeB: Maybe<B>,
    maybeC: Maybe<C>,
): Maybe<Triple<A, B, C>> = combineWith(maybeB, maybeC, ::Triple)
