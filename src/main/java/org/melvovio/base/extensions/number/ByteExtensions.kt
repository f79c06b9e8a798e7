/*
 * Sign checks on a Byte: each if* function runs its action only when the test holds and otherwise
 * returns null, and each takeIf* function wraps one of them.
 */
package org.melvovio.base.extensions.number

import org.melvovio.base.extensions.it

/**
 * For example, 5 gives action(5), while 0 and -3 give null. A null from action looks the same as a
 * failed test.
 */
inline fun <R> Byte.ifPositive(
    action: (Byte) -> R,
): R? = takeIf { it > 0 }?.let(action)

inline fun <R> Byte.ifNegative(
    action: (Byte) -> R,
): R? = takeIf { it < 0 }?.let(action)

inline fun <R> Byte.ifNotNegative(
    action: (Byte) -> R,
): R? = takeIf { it >= 0 }?.let(action)

inline fun <R> Byte.ifNotPositive(
    action: (Byte) -> R,
): R? = takeIf { it <= 0 }?.let(action)

inline fun <R> Byte.ifZero(
    action: () -> R,
): R? = takeIf { it == 0.toByte() }?.let { action() }

inline fun <R> Byte.ifNotZero(
    action: (Byte) -> R,
): R? = takeIf { it != 0.toByte() }?.let(action)

fun Byte.takeIfPositive(): Byte? = ifPositive(Byte::it)

fun Byte.takeIfNegative(): Byte? = ifNegative(Byte::it)

fun Byte.takeIfNotNegative(): Byte? = ifNotNegative(Byte::it)

fun Byte.takeIfNotPositive(): Byte? = ifNotPositive(Byte::it)

/**
 * Returns the receiver from a lambda, because ifZero's action takes no argument.
 */
fun Byte.takeIfZero(): Byte? = ifZero { this }

fun Byte.takeIfNotZero(): Byte? = ifNotZero(Byte::it)
