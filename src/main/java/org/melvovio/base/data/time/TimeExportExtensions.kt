/*
 * Converts a Time to a Calendar or Date with the same epoch milliseconds.
 */
package org.melvovio.base.data.time

import java.util.Calendar
import java.util.Date

fun Time.toCalendar(): Calendar = Calendar
    .getInstance()
    .apply { timeInMillis = milliseconds }

fun Time.toDate(): Date = Date(milliseconds)
