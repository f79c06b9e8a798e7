/*
 * Converts a Boolean to a number, true giving one and false zero; the narrower and floating types
 * go through toInt.
 */
package org.melvovio.base.extensions.boolean_

fun Boolean.toLong(): Long = if (this) 1L else 0L

fun Boolean.toInt(): Int = if (this) 1 else 0

fun Boolean.toByte(): Byte = toInt().toByte()

fun Boolean.toShort(): Short = toInt().toShort()

fun Boolean.toFloat(): Float = toInt().toFloat()

fun Boolean.toDouble(): Double = toInt().toDouble()
