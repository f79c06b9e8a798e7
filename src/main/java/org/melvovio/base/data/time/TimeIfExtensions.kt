/*
 * Gives Time sign tests against Time.zero: each if-function passes its action to a generic
 * comparison helper with zero as the bound and returns the helper's nullable result, and each
 * takeIf-function reuses the matching if-function with a lambda that yields the receiver itself.
 */
package org.melvovio.base.data.time

import org.melvovio.base.extensions.ifEqualsTo
import org.melvovio.base.extensions.ifLargeThan
import org.melvovio.base.extensions.ifLessThan
import org.melvovio.base.extensions.ifNotEqualsTo
import org.melvovio.base.extensions.ifNotLargeThan
import org.melvovio.base.extensions.ifNotLessThan

inline fun <R> Time.ifPositive(action: (Time) -> R): R? =
    ifLargeThan(Time.zero, action)

inline fun <R> Time.ifNegative(action: (Time) -> R): R? =
    ifLessThan(Time.zero, action)

inline fun <R> Time.ifNotNegative(action: (Time) -> R): R? =
    ifNotLessThan(Time.zero, action)

inline fun <R> Time.ifNotPositive(action: (Time) -> R): R? =
    ifNotLargeThan(Time.zero, action)

/**
 * Unlike the other five, this action receives no Time argument.
 */
inline fun <R> Time.ifZero(action: () -> R): R? =
    ifEqualsTo(Time.zero, action)

inline fun <R> Time.ifNotZero(action: (Time) -> R): R? =
    ifNotEqualsTo(Time.zero, action)

fun Time.takeIfPositive(): Time? = ifPositive { this }

fun Time.takeIfNegative(): Time? = ifNegative { this }

fun Time.takeIfNotNegative(): Time? = ifNotNegative { this }

fun Time.takeIfNotPositive(): Time? = ifNotPositive { this }

fun Time.takeIfZero(): Time? = ifZero { this }

fun Time.takeIfNotZero(): Time? = ifNotZero { this }
