/*
 * Guards a Long by its sign: the if* forms run the action and return its result only when the test
 * passes, otherwise null, and the takeIf* forms return the number itself or null.
 */
package org.melvovio.base.extensions.number

/**
 * Null also comes back when the action itself returns null, so callers cannot tell that case from
 * a failed test.
 */
inline fun <R> Long.ifPositive(action: (Long) -> R): R? = takeIf { it > 0L }?.let(action)

inline fun <R> Long.ifNegative(action: (Long) -> R): R? = takeIf { it < 0L }?.let(action)

inline fun <R> Long.ifNotNegative(action: (Long) -> R): R? = takeIf { it >= 0L }?.let(action)

inline fun <R> Long.ifNotPositive(action: (Long) -> R): R? = takeIf { it <= 0L }?.let(action)

/**
 * The action takes no argument here, because the receiver can only be zero.
 */
inline fun <R> Long.ifZero(action: () -> R): R? = takeIf { it == 0L }?.let { action() }

inline fun <R> Long.ifNotZero(action: (Long) -> R): R? = takeIf { it != 0L }?.let(action)

fun Long.takeIfPositive(): Long? = takeIf { it > 0L }

fun Long.takeIfNegative(): Long? = takeIf { it < 0L }

fun Long.takeIfNotNegative(): Long? = takeIf { it >= 0L }

fun Long.takeIfNotPositive(): Long? = takeIf { it <= 0L }

fun Long.takeIfZero(): Long? = takeIf { it == 0L }

fun Long.takeIfNotZero(): Long? = takeIf { it != 0L }
