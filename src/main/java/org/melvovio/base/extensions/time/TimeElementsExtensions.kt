/*
 * Converts milliseconds into whole larger units. Each unit is built on the previous one by integer
 * division, so remainders are dropped.
 */
package org.melvovio.base.extensions.time

import org.melvovio.base.data.Time

val Time.seconds: Long
    get() = milliseconds / 1000

val Time.minutes: Long
    get() = seconds / 60

val Time.hours: Long
    get() = minutes / 60

val Time.days: Long
    get() = hours / 24
