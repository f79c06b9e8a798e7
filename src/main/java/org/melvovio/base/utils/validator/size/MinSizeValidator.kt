/*
 * Builds minimum-size validators for collections, for each array kind and for character sequences,
 * all by handing a size getter and a lower bound to SizeValidator. Each factory creates its
 * exception from MinLengthValidatingError(minSize) once, when the validator is made. That one
 * exception object is then reused by every later check. Only the lower bound is enforced here; the
 * range forms beside SizeValidator check both ends.
 */
package org.melvovio.base.utils.validator.size

import org.melvovio.base.utils.validator.Validator
import org.melvovio.base.utils.validator.error.exception

/**
 * Generic form: the caller's getSize decides what is measured, and its result is compared as
 * given, so a negative size fails any bound of 0 or more.
 */
fun <T> Validator.Companion.minSize(
    minSize: Int,
    getSize: (T) -> Int,
): Validator<T> = SizeValidator(
    exception = MinLengthValidatingError(minSize).exception,
    getSize = getSize,
    minSize = minSize,
)

/**
 * A minSize of 0 or below never fails, because a collection's size is never negative; minSize 2
 * rejects a one-element list and passes size 1 to the exception.
 */
fun Validator.Companion.minSize(minSize: Int): Validator<Collection<*>> = SizeValidator(
    exception = MinLengthValidatingError(minSize).exception,
    getSize = Collection<*>::size,
    minSize = minSize,
)


/**
 * Array<*> accepts arrays of any reference element type, since only size is read.
 */
fun Validator.Companion.minArraySize(minSize: Int): Validator<Array<*>> = SizeValidator(
    exception = MinLengthValidatingError(minSize).exception,
    getSize = Array<*>::size,
    minSize = minSize,
)

/**
 * Each primitive array kind needs its own factory, because ByteArray, IntArray and the others
 * share no common Kotlin type that exposes size.
 */
fun Validator.Companion.minByteArraySize(minSize: Int): Validator<ByteArray> = SizeValidator(
    exception = MinLengthValidatingError(minSize).exception,
    getSize = ByteArray::size,
    minSize = minSize,
)

fun Validator.Companion.minShortArraySize(minSize: Int): Validator<ShortArray> = SizeValidator(
    exception = MinLengthValidatingError(minSize).exception,
    getSize = ShortArray::size,
    minSize = minSize,
)

fun Validator.Companion.minIntArraySize(minSize: Int): Validator<IntArray> = SizeValidator(
    exception = MinLengthValidatingError(minSize).exception,
    getSize = IntArray::size,
    minSize = minSize,
)

fun Validator.Companion.minLongArraySize(minSize: Int): Validator<LongArray> = SizeValidator(
    exception = MinLengthValidatingError(minSize).exception,
    getSize = LongArray::size,
    minSize = minSize,
)

fun Validator.Companion.minFloatArraySize(minSize: Int): Validator<FloatArray> = SizeValidator(
    exception = MinLengthValidatingError(minSize).exception,
    getSize = FloatArray::size,
    minSize = minSize,
)

fun Validator.Companion.minDoubleArraySize(minSize: Int): Validator<DoubleArray> = SizeValidator(
    exception = MinLengthValidatingError(minSize).exception,
    getSize = DoubleArray::size,
    minSize = minSize,
)

fun Validator.Companion.minBooleanArraySize(minSize: Int): Validator<BooleanArray> = SizeValidator(
    exception = MinLengthValidatingError(minSize).exception,
    getSize = BooleanArray::size,
    minSize = minSize,
)

/**
 * The length is the CharSequence's char count, so minLength 3 rejects "ab" and passes length 2 to
 * the exception.
 */
fun Validator.Companion.minLength(
    minLength: Int,
): Validator<CharSequence> = SizeValidator(
    exception = MinLengthValidatingError(minLength).exception,
    getSize = CharSequence::length,
    minSize = minLength
)
