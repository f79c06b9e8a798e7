/*
 * Reified type-test and cast helpers on any nullable value: plain test, hard cast, cast or fall
 * back to a lambda, and cast to null.
 */
package org.melvovio.base.extensions

inline fun <reified R> Any?.checkIs() = this is R

/**
 * Fails with an exception when the value is not an R.
 */
inline fun <reified R> Any?.cast() = this as R

inline fun <reified R, O> Any?.castOrElse(
        ifCast: (R) -> O,
        ifElse: () -> O
) = if (this is R) ifCast(this) else ifElse()

inline fun <reified R> Any?.castOrElse(
        ifElse: () -> R
) = if (this is R) this else ifElse()

inline fun <reified R> Any?.castOrNull() = this as? R
