/*
 * Gives Float the same interpolation and sign-gated helpers as the Double version, comparing
 * against 0.0f. The takeIf variants return the result of `it` or null.
 */
package org.melvovio.base.extensions.number

import org.melvovio.base.extensions.it

/**
 * Both bounds are narrowed with toFloat, so a Double or Long bound may lose precision before
 * interpolating. For example, 0.5 from 0 to 8 gives 4.0f.
 */
fun Float.asPercentageInter(
    from: Number,
    to: Number,
): Float {
    val fromFloat = from.toFloat()
    return fromFloat + (to.toFloat() - fromFloat) * this
}

// compareTo uses the total ordering of Float: -0.0f counts as negative, NaN as positive
inline fun <R> Float.ifPositive(
    action: (Float) -> R,
): R? =
    if (compareTo(0.0f) > 0) {
        action(this)
    } else {
        null
    }

inline fun <R> Float.ifNegative(
    action: (Float) -> R,
): R? =
    if (compareTo(0.0f) < 0) {
        action(this)
    } else {
        null
    }

inline fun <R> Float.ifNotNegative(
    action: (Float) -> R,
): R? =
    if (compareTo(0.0f) >= 0) {
        action(this)
    } else {
        null
    }

/**
 * Passes both 0.0f and -0.0f but rejects NaN, which sorts above zero.
 */
inline fun <R> Float.ifNotPositive(
    action: (Float) -> R,
): R? =
    if (compareTo(0.0f) <= 0) {
        action(this)
    } else {
        null
    }

fun Float.takeIfPositive(): Float? =
    ifPositive(::it)

fun Float.takeIfNegative(): Float? =
    ifNegative(::it)

fun Float.takeIfNotNegative(): Float? =
    ifNotNegative(::it)

fun Float.takeIfNotPositive(): Float? =
    ifNotPositive(::it)
