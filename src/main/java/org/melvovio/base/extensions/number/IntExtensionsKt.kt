/*
 * Runs a lambda only when an Int passes a sign test, returning the lambda's result or null when
 * the test fails. The takeIf functions route through these same tests, so each returns null
 * whenever its test fails.
 */
package org.melvovio.base.extensions.number

import org.melvovio.base.extensions.it

inline fun <R> Int.ifPositive(
    action: Int.() -> R
): R? =
    takeIf { it > 0 }?.action()

inline fun <R> Int.ifNegative(
    action: Int.() -> R
): R? =
    takeIf { it < 0 }?.action()

inline fun <R> Int.ifNotNegative(
    action: Int.() -> R
): R? =
    takeIf { it >= 0 }?.action()

inline fun <R> Int.ifNotPositive(
    action: Int.() -> R
): R? =
    takeIf { it <= 0 }?.action()

/**
 * Unlike the other functions here, the action has no Int receiver, because a passing value is
 * always 0; for example, 5.ifZero { 1 } gives null.
 */
inline fun <R> Int.ifZero(
    action: () -> R
): R? =
    takeIf { it == 0 }?.let { action() }

inline fun <R> Int.ifNotZero(
    action: Int.() -> R
): R? =
    takeIf { it != 0 }?.action()

fun Int.takeIfPositive(): Int? =
    ifPositive(Int::it)

fun Int.takeIfNegative(): Int? =
    ifNegative(Int::it)

fun Int.takeIfNotNegative(): Int? =
    ifNotNegative(Int::it)

fun Int.takeIfNotPositive(): Int? =
    ifNotPositive(Int::it)

/**
 * For example, 0.takeIfZero() gives 0 and 3.takeIfZero() gives null.
 */
fun Int.takeIfZero(): Int? =
    ifZero { this }

fun Int.takeIfNotZero(): Int? =
    ifNotZero(Int::it)
