/*
 * Bitwise operators for Byte that work through Int, plus sign and emptiness filters that return
 * the receiver or null.
 */
package org.melvovio.base.extensions

/**
 * The Byte is widened to a sign-extended Int, shifted, then cut back to its low 8 bits, so (-128
 * shr 1) gives -64 and (64 shl 1) wraps to -128.
 */
infix fun Byte.shr(bitCount: Int): Byte =
        toInt().shr(bitCount).toByte()

infix fun Byte.shl(bitCount: Int): Byte =
        toInt().shl(bitCount).toByte()

infix fun Byte.and(other: Byte): Byte =
        toInt().and(other.toInt()).toByte()

infix fun Byte.or(other: Byte): Byte =
        toInt().or(other.toInt()).toByte()

infix fun Byte.xor(other: Byte): Byte =
        toInt().xor(other.toInt()).toByte()

/**
 * Zero passes only the NotNegative and NotPositive filters.
 */
fun Byte.takeIfPositive(): Byte? =
        takeIf { it > 0 }

fun Byte.takeIfNegative(): Byte? =
        takeIf { it < 0 }

fun Byte.takeIfNotNegative(): Byte? =
        takeIf { it >= 0 }

fun Byte.takeIfNotPositive(): Byte? =
        takeIf { it <= 0 }

fun ByteArray.takeIfEmpty(): ByteArray? =
        takeIf { it.isEmpty() }

fun ByteArray.takeIfNotEmpty(): ByteArray? =
        takeIf { it.isNotEmpty() }
