/*
 * Turns any Number into a Time of the named unit. Nano- and microseconds go through factory
 * functions that truncate to whole milliseconds, while larger units multiply a Time unit constant
 * by the number.
 */
package org.melvovio.base.extensions.time

import org.melvovio.base.data.Time

val Number.asNanoseconds: Time
    get() = Time.fromNanoseconds(nanoseconds = this)

val Number.asMicroseconds: Time
    get() = Time.fromMicroseconds(microseconds = this)

val Number.asMilliseconds: Time
    get() = Time.millisecond * this

val Number.asSeconds: Time
    get() = Time.second * this

val Number.asMinutes: Time
    get() = Time.minute * this

val Number.asHours: Time
    get() = Time.hour * this

val Number.asDays: Time
    get() = Time.day * this

val Number.asWeeks: Time
    get() = Time.week * this
