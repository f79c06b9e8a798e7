/*
 * Float version of the interpolation and filters: the receiver is the fraction between from and
 * to, and each filter returns the receiver or null.
 */
package org.melvovio.base.extensions

fun Float.asPercentageInter(from: Float, to: Float): Float = from + (to - from) * this

fun Float.asPercentageInter(from: Int, to: Int): Float = from + (to - from) * this

fun Float.asPercentageInter(from: Short, to: Short): Float = from + (to - from) * this

fun Float.asPercentageInter(from: Byte, to: Byte): Float = from + (to - from) * this

fun Float.asPercentageInter(from: Long, to: Long): Float = from + (to - from) * this

/**
 * Only this overload returns Double, because Double bounds widen the Float receiver in the
 * arithmetic; 0.5 between 1.0 and 3.0 gives 2.0.
 */
fun Float.asPercentageInter(from: Double, to: Double): Double = from + (to - from) * this


fun Float.takeIfPositive(): Float? =
        takeIf { it > 0 }

fun Float.takeIfNegative(): Float? =
        takeIf { it < 0 }

fun Float.takeIfNotNegative(): Float? =
        takeIf { it >= 0 }

fun Float.takeIfNotPositive(): Float? =
        takeIf { it <= 0 }

fun FloatArray.takeIfEmpty(): FloatArray? =
        takeIf { it.isEmpty() }

fun FloatArray.takeIfNotEmpty(): FloatArray? =
        takeIf { it.isNotEmpty() }
