/*
 * Merges two Maybe results into one, calling the combinator only when both are Success. Otherwise
 * the first Error found is returned, checking first before second.
 */
package org.melvovio.base.data.maybe

inline fun <A, B, R> Maybe.Companion.combine(
    first: Maybe<A>,
    second: Maybe<B>,
    combinator: (A, B) -> R,
): Maybe<R> = when (first) {
    // The nested result is wrapped and then flattened by collapse()
    is Maybe.Success -> Maybe.success(
        when (second) {
            is Maybe.Success -> {
                // Any exception thrown by the combinator is not caught and reaches the caller.
                val resultValue: R = combinator(
                    first.value,
                    second.value,
                )
                Maybe.success(resultValue)
            }

            is Maybe.Error -> Maybe.error(second.throwable)
        }
    )

    is Maybe.Error -> Maybe.error(first.throwable)
}.collapse()


/**
 * Forwards to Maybe.combine with this Maybe as first, so its error wins when both fail.
 */
inline fun <T, O, R> Maybe<T>.combineWith(
    other: Maybe<O>,
    combinator: (T, O) -> R,
): Maybe<R> = Maybe.combine(
    first = this,
    second = other,
    combinator = combinator,
)
