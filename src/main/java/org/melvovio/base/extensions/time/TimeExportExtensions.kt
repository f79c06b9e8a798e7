/*
 * Converts a Time back to a Java Calendar in the default time zone and locale, or to a Date, from
 * its millisecond value.
 */
package org.melvovio.base.extensions.time

import java.util.Calendar
import java.util.Date

import org.melvovio.base.data.Time

fun Time.toCalendar(): Calendar =
    Calendar
        .getInstance()
        .apply { timeInMillis = milliseconds }

fun Time.toDate(): Date = Date(milliseconds)
