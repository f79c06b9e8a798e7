/*
 * Whole counts of larger units, each truncated from the previous one.
 */
package org.melvovio.base.data.time

val Time.seconds: Long
    get() = milliseconds / 1_000

val Time.minutes: Long
    get() = seconds / 60

val Time.hours: Long
    get() = minutes / 60

val Time.days: Long
    get() = hours / 24
