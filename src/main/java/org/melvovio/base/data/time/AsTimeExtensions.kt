/*
 * Number extensions that turn a count of a unit into a Time, with sub-millisecond units truncated
 * to whole milliseconds.
 */
package org.melvovio.base.data.time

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
