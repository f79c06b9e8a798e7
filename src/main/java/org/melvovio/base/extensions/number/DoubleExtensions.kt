/*
 * Extends Double with linear interpolation between two numbers, and with sign-gated helpers that
 * run a lambda or return null depending on how the value compares with 0.0. The takeIf variants
 * build on those helpers, passing `it` as the action.
 */
package org.melvovio.base.extensions.number

import org.melvovio.base.extensions.it

/**
 * Treats the receiver as a fraction of the span: 0.25 from 10 to 30 gives 10 + 20 * 0.25 = 15. It
 * is not clamped, so 1.5 gives 40.
 */
fun Double.asPercentageInter(
    from: Number,
    to: Number,
): Double {
    val fromDouble = from.toDouble()
    return fromDouble + (to.toDouble() - fromDouble) * this
}

// compareTo uses the total ordering of Double: -0.0 counts as negative, NaN as positive
inline fun <R> Double.ifPositive(
    action: (Double) -> R,
): R? =
    if (compareTo(0.0) > 0) {
        action(this)
    } else {
        null
    }

inline fun <R> Double.ifNegative(
    action: (Double) -> R,
): R? =
    if (compareTo(0.0) < 0) {
        action(this)
    } else {
        null
    }

/**
 * Under that ordering -0.0 returns null here, while 0.0 and NaN run the action.
 */
inline fun <R> Double.ifNotNegative(
    action: (Double) -> R,
): R? =
    if (compareTo(0.0) >= 0) {
        action(this)
    } else {
        null
    }

inline fun <R> Double.ifNotPositive(
    action: (Double) -> R,
): R? =
    if (compareTo(0.0) <= 0) {
        action(this)
    } else {
        null
    }

/**
 * Each takeIf variant returns whatever `it` yields through the matching helper, or null.
 */
fun Double.takeIfPositive(): Double? =
    ifPositive(::it)

fun Double.takeIfNegative(): Double? =
    ifNegative(::it)

fun Double.takeIfNotNegative(): Double? =
    ifNotNegative(::it)

fun Double.takeIfNotPositive(): Double? =
    ifNotPositive(::it)
