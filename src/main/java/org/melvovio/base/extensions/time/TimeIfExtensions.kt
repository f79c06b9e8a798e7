/*
 * Extensions compare a Time with Time.zero and, when the test passes, either run a block on it or
 * return it unchanged; otherwise they yield null, which suits chaining with ?: or ?.let.
 */
package org.melvovio.base.extensions.time

import org.melvovio.base.data.Time

/**
 * The result is null both when the test fails and when action itself returns null, so callers
 * cannot tell these apart.
 */
inline fun <R> Time.ifPositive(
    action: (time: Time) -> R
): R? = this
    .takeIf { time -> time > Time.zero }
    ?.let(action)

inline fun <R> Time.ifNegative(
    action: (time: Time) -> R
): R? = this
    .takeIf { time -> time < Time.zero }
    ?.let(action)

inline fun <R> Time.ifNotNegative(
    action: (time: Time) -> R
): R? = this
    .takeIf { time -> time >= Time.zero }
    ?.let(action)

inline fun <R> Time.ifNotPositive(
    action: (time: Time) -> R
): R? = this
    .takeIf { time -> time <= Time.zero }
    ?.let(action)

/**
 * Unlike the other if-helpers, action here takes no argument.
 */
inline fun <R> Time.ifZero(
    action: () -> R
): R? = this
    .takeIf { time -> time == Time.zero }
    ?.let { action() }

inline fun <R> Time.ifNotZero(
    action: (time: Time) -> R
): R? = this
    .takeIf { time -> time != Time.zero }
    ?.let(action)

inline fun Time.takeIfPositive(): Time? = this
    .takeIf { time -> time > Time.zero }

inline fun Time.takeIfNegative(): Time? = this
    .takeIf { time -> time < Time.zero }

inline fun Time.takeIfNotNegative(): Time? = this
    .takeIf { time -> time >= Time.zero }

inline fun Time.takeIfNotPositive(): Time? = this
    .takeIf { time -> time <= Time.zero }

inline fun Time.takeIfZero(): Time? = this
    .takeIf { time -> time == Time.zero }

inline fun Time.takeIfNotZero(): Time? = this
    .takeIf { time -> time != Time.zero }
