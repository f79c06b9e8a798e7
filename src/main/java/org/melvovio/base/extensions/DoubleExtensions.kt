/*
 * Linear interpolation between two bounds, using the receiver as the fraction, plus sign and
 * emptiness filters that return the receiver or null.
 */
package org.melvovio.base.extensions

/**
 * A receiver of 0.0 gives from and 1.0 gives to; 0.25 between 10 and 20 gives 12.5. Values outside
 * 0..1 extrapolate past the bounds.
 */
fun Double.asPercentageInter(from: Float, to: Float): Double = from + (to - from) * this

fun Double.asPercentageInter(from: Int, to: Int): Double = from + (to - from) * this

fun Double.asPercentageInter(from: Short, to: Short): Double = from + (to - from) * this

fun Double.asPercentageInter(from: Byte, to: Byte): Double = from + (to - from) * this

fun Double.asPercentageInter(from: Long, to: Long): Double = from + (to - from) * this

fun Double.asPercentageInter(from: Double, to: Double): Double = from + (to - from) * this


/**
 * Zero and NaN fail both the Positive and Negative tests.
 */
fun Double.takeIfPositive(): Double? =
        takeIf { it > 0 }

fun Double.takeIfNegative(): Double? =
        takeIf { it < 0 }

fun Double.takeIfNotNegative(): Double? =
        takeIf { it >= 0 }

fun Double.takeIfNotPositive(): Double? =
        takeIf { it <= 0 }

fun DoubleArray.takeIfEmpty(): DoubleArray? =
        takeIf { it.isEmpty() }

fun DoubleArray.takeIfNotEmpty(): DoubleArray? =
        takeIf { it.isNotEmpty() }
