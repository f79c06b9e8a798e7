/*
 * Adds emptiness-branching helpers to object arrays and to each of the eight primitive array
 * types, repeating the same five functions for every type. ifEmpty and ifNotEmpty run a lambda
 * only in the matching case and otherwise yield null. takeIfEmpty and takeIfNotEmpty hand back the
 * receiver itself or null, so they chain with ?. and ?:. checkIsNotEmpty runs exactly one of two
 * lambdas and returns its result. No state is shared and no call order matters.
 */
package org.melvovio.base.extensions.container

/**
 * A null result can mean either that the array had elements or that action itself returned null,
 * because R may be nullable.
 */
inline fun <T, R> Array<T>.ifEmpty(action: () -> R): R? =
    if (isEmpty()) action() else null

/**
 * The lambda receives the same array instance, so writes to its elements inside action are seen by
 * the caller.
 */
inline fun <T, R> Array<T>.ifNotEmpty(action: (Array<T>) -> R): R? =
    if (isNotEmpty()) action(this) else null

/**
 * Returns this rather than a copy, e.g. an empty array gives back itself while arrayOf(1) gives
 * null.
 */
fun <T> Array<T>.takeIfEmpty(): Array<T>? =
    if (isEmpty()) this else null

/**
 * Typical use is arr.takeIfNotEmpty()?.let { ... } ?: fallback, which reaches the fallback only
 * for an empty array.
 */
fun <T> Array<T>.takeIfNotEmpty(): Array<T>? =
    if (isNotEmpty()) this else null

/**
 * Unlike ifEmpty and ifNotEmpty, the result type is R, not R?, since one branch always runs.
 */
inline fun <T, R> Array<T>.checkIsNotEmpty(
    ifNotEmpty: (Array<T>) -> R,
    ifEmpty: () -> R
): R = when {
    // Because the function is inline, either lambda may use a non-local return from the calling
    // function.
    isNotEmpty() -> ifNotEmpty(this)
    else -> ifEmpty()
}

/**
 * Follows the same null rule as the Array version: null when the array has elements or when action
 * returns null.
 */
inline fun <R> ByteArray.ifEmpty(action: () -> R): R? =
    if (isEmpty()) action() else null

inline fun <R> ByteArray.ifNotEmpty(action: (ByteArray) -> R): R? =
    if (isNotEmpty()) action(this) else null

fun ByteArray.takeIfEmpty(): ByteArray? =
    if (isEmpty()) this else null

fun ByteArray.takeIfNotEmpty(): ByteArray? =
    if (isNotEmpty()) this else null

/**
 * For byteArrayOf(5) only ifNotEmpty runs; for an empty array only ifEmpty runs.
 */
inline fun <R> ByteArray.checkIsNotEmpty(
    ifNotEmpty: (ByteArray) -> R,
    ifEmpty: () -> R
): R = when {
    isNotEmpty() -> ifNotEmpty(this)
    else -> ifEmpty()
}

inline fun <R> ShortArray.ifEmpty(action: () -> R): R? =
    if (isEmpty()) action() else null

inline fun <R> ShortArray.ifNotEmpty(action: (ShortArray) -> R): R? =
    if (isNotEmpty()) action(this) else null

fun ShortArray.takeIfEmpty(): ShortArray? =
    if (isEmpty()) this else null

/**
 * Null here means the receiver has length zero.
 */
fun ShortArray.takeIfNotEmpty(): ShortArray? =
    if (isNotEmpty()) this else null

inline fun <R> ShortArray.checkIsNotEmpty(
    ifNotEmpty: (ShortArray) -> R,
    ifEmpty: () -> R
): R = when {
    isNotEmpty() -> ifNotEmpty(this)
    else -> ifEmpty()
}

inline fun <R> IntArray.ifEmpty(action: () -> R): R? =
    if (isEmpty()) action() else null

inline fun <R> IntArray.ifNotEmpty(action: (IntArray) -> R): R? =
    if (isNotEmpty()) action(this) else null

fun IntArray.takeIfEmpty(): IntArray? =
    if (isEmpty()) this else null

fun IntArray.takeIfNotEmpty(): IntArray? =
    if (isNotEmpty()) this else null

/**
 * Exactly one of the two lambdas is evaluated, and the other is never called.
 */
inline fun <R> IntArray.checkIsNotEmpty(
    ifNotEmpty: (IntArray) -> R,
    ifEmpty: () -> R
): R = when {
    isNotEmpty() -> ifNotEmpty(this)
    else -> ifEmpty()
}

inline fun <R> LongArray.ifEmpty(action: () -> R): R? =
    if (isEmpty()) action() else null

inline fun <R> LongArray.ifNotEmpty(action: (LongArray) -> R): R? =
    if (isNotEmpty()) action(this) else null

fun LongArray.takeIfEmpty(): LongArray? =
    if (isEmpty()) this else null

fun LongArray.takeIfNotEmpty(): LongArray? =
    if (isNotEmpty()) this else null

inline fun <R> LongArray.checkIsNotEmpty(
    ifNotEmpty: (LongArray) -> R,
    ifEmpty: () -> R
): R = when {
    isNotEmpty() -> ifNotEmpty(this)
    else -> ifEmpty()
}

inline fun <R> FloatArray.ifEmpty(action: () -> R): R? =
    if (isEmpty()) action() else null

inline fun <R> FloatArray.ifNotEmpty(action: (FloatArray) -> R): R? =
    if (isNotEmpty()) action(this) else null

/**
 * Length alone decides emptiness, so an array holding only NaN values still counts as not empty.
 */
fun FloatArray.takeIfEmpty(): FloatArray? =
    if (isEmpty()) this else null

fun FloatArray.takeIfNotEmpty(): FloatArray? =
    if (isNotEmpty()) this else null

inline fun <R> FloatArray.checkIsNotEmpty(
    ifNotEmpty: (FloatArray) -> R,
    ifEmpty: () -> R
): R = when {
    isNotEmpty() -> ifNotEmpty(this)
    else -> ifEmpty()
}

inline fun <R> DoubleArray.ifEmpty(action: () -> R): R? =
    if (isEmpty()) action() else null

inline fun <R> DoubleArray.ifNotEmpty(action: (DoubleArray) -> R): R? =
    if (isNotEmpty()) action(this) else null

fun DoubleArray.takeIfEmpty(): DoubleArray? =
    if (isEmpty()) this else null

fun DoubleArray.takeIfNotEmpty(): DoubleArray? =
    if (isNotEmpty()) this else null

inline fun <R> DoubleArray.checkIsNotEmpty(
    ifNotEmpty: (DoubleArray) -> R,
    ifEmpty: () -> R
): R = when {
    isNotEmpty() -> ifNotEmpty(this)
    else -> ifEmpty()
}

inline fun <R> CharArray.ifEmpty(action: () -> R): R? =
    if (isEmpty()) action() else null

inline fun <R> CharArray.ifNotEmpty(action: (CharArray) -> R): R? =
    if (isNotEmpty()) action(this) else null

fun CharArray.takeIfEmpty(): CharArray? =
    if (isEmpty()) this else null

fun CharArray.takeIfNotEmpty(): CharArray? =
    if (isNotEmpty()) this else null

/**
 * A non-empty char array is passed as is, without conversion to a String.
 */
inline fun <R> CharArray.checkIsNotEmpty(
    ifNotEmpty: (CharArray) -> R,
    ifEmpty: () -> R
): R = when {
    isNotEmpty() -> ifNotEmpty(this)
    else -> ifEmpty()
}

inline fun <R> BooleanArray.ifEmpty(action: () -> R): R? =
    if (isEmpty()) action() else null

inline fun <R> BooleanArray.ifNotEmpty(action: (BooleanArray) -> R): R? =
    if (isNotEmpty()) action(this) else null

fun BooleanArray.takeIfEmpty(): BooleanArray? =
    if (isEmpty()) this else null

fun BooleanArray.takeIfNotEmpty(): BooleanArray? =
    if (isNotEmpty()) this else null

/**
 * Emptiness depends on size, not on the values, so booleanArrayOf(false) takes the ifNotEmpty
 * branch.
 */
inline fun <R> BooleanArray.checkIsNotEmpty(
    ifNotEmpty: (BooleanArray) -> R,
    ifEmpty: () -> R
): R = when {
    isNotEmpty() -> ifNotEmpty(this)
    else -> ifEmpty()
}
