/*
 * Converts numbers to Boolean: exactly zero is false and any other value is true, so NaN gives
 * true.
 */
package org.melvovio.base.extensions.boolean_

fun Int.toBoolean(): Boolean = this != 0

fun Long.toBoolean(): Boolean = this != 0L

fun Short.toBoolean(): Boolean = toInt().toBoolean()

fun Byte.toBoolean(): Boolean = toInt().toBoolean()

fun Float.toBoolean(): Boolean = this != 0f

fun Double.toBoolean(): Boolean = this != 0.0
