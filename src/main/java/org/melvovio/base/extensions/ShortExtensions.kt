/*
 * Bitwise operators for Short that work through Int, plus sign and emptiness filters that return
 * the receiver or null.
 */
package org.melvovio.base.extensions

/**
 * The Short is widened to a sign-extended Int, shifted, then cut back to its low 16 bits, so
 * (16384 shl 1) wraps to -32768 and (-2 shr 1) gives -1.
 */
infix fun Short.shr(bitCount: Int): Short =
        toInt().shr(bitCount).toShort()

infix fun Short.shl(bitCount: Int): Short =
        toInt().shl(bitCount).toShort()

infix fun Short.and(other: Short): Short =
        toInt().and(other.toInt()).toShort()

infix fun Short.or(other: Short): Short =
        toInt().or(other.toInt()).toShort()

infix fun Short.xor(other: Short): Short =
        toInt().xor(other.toInt()).toShort()

/**
 * Zero passes only the NotNegative and NotPositive filters.
 */
fun Short.takeIfPositive(): Short? =
        takeIf { it > 0 }

fun Short.takeIfNegative(): Short? =
        takeIf { it < 0 }

fun Short.takeIfNotNegative(): Short? =
        takeIf { it >= 0 }

fun Short.takeIfNotPositive(): Short? =
        takeIf { it <= 0 }

fun ShortArray.takeIfEmpty(): ShortArray? =
        takeIf { it.isEmpty() }

fun ShortArray.takeIfNotEmpty(): ShortArray? =
        takeIf { it.isNotEmpty() }
