/*
 * Checks that a measured size falls within bounds, and throws through prebuilt exceptions when it
 * does not. SizeValidator covers a lower bound alone; each range factory instead builds two
 * anonymous validators, one for each end, and joins them with Validator.and. Bounds and exceptions
 * are computed once, when the factory runs, and are captured by the validators, so every later
 * validate call reuses them. The single-Int overloads turn n into n..n to demand an exact size.
 * The collection, array and CharSequence factories repeat one pattern and differ only in the type
 * whose size or length they read.
 */
package org.melvovio.base.utils.validator.size

import org.melvovio.base.extensions.doThrow
import org.melvovio.base.utils.validator.Validator
import org.melvovio.base.utils.validator.and
import org.melvovio.base.utils.validator.error.ValidatingException
import org.melvovio.base.utils.validator.error.exception

/**
 * Holds only a lower-bound check; validate returns normally whenever the size reaches minSize. It
 * is internal and is built by the minSize factories in this package.
 */
internal class SizeValidator<T>(
    private val exception: ValidatingException,
    private val getSize: (T) -> Int,
    private val minSize: Int,
) : Validator<T> {

    override fun validate(value: T) {
        // getSize is called once per validate, and its result is both the tested value and the
        // value handed to the exception.
        val size = getSize(value)
        // The comparison is strict: with minSize 3, size 3 passes and size 2 reaches the throw.
        if (size < minSize) {
            // doThrow gets the measured size rather than the bound, so in the example above the
            // exception receives 2.
            exception.doThrow(size)
        }
    }
}

/**
 * The function is inline with a crossinline getSize because the lambda is captured inside two
 * object expressions instead of being called in the function body. Each check calls getSize on its
 * own, so a lambda with side effects may run twice for one value.
 */
inline fun <T> Validator.Companion.size(
    size: ClosedRange<Int>,
    crossinline getSize: (T) -> Int,
): Validator<T> {
    // The range endpoints are read once, here. With a start above endInclusive, such as 5..3, no
    // size can pass both checks.
    val minSize = size.start
    val minException = MinLengthValidatingError(minSize).exception
    val maxSize = size.endInclusive
    // Both exceptions are built up front, even if one of the bounds is never violated.
    val maxException = MaxLengthValidatingError(maxSize).exception
    // The lower-bound check is listed first and the upper second; how the pair runs and how
    // failures combine is left to Validator.and.
    return Validator.and(
        object : Validator<T> {

            override fun validate(value: T) {
                // takeIf keeps the size only when it is under the bound, so let and the throw run
                // only on a violation; otherwise the chain yields null and validate returns.
                getSize(value)
                    .takeIf { it < minSize }
                    ?.let { minException.doThrow(it) }
            }
        },
        object : Validator<T> {

            override fun validate(value: T) {
                // This is the same pattern for the upper end: with maxSize 10, size 10 passes and
                // size 11 is handed to maxException.
                getSize(value)
                    .takeIf { it > maxSize }
                    ?.let { maxException.doThrow(it) }
            }
        },
    )
}

/**
 * The Int n becomes n..n, so size(3) accepts only 3: a size of 2 fails the lower check and 4 fails
 * the upper one.
 */
inline fun <T> Validator.Companion.size(
    size: Int,
    crossinline getSize: (T) -> Int,
): Validator<T> = size(
    size = size..size,
    getSize = getSize,
)

/**
 * This is the Collection counterpart of the generic range form. It reads Collection.size directly
 * instead of taking a getter, so it needs no inlining.
 */
fun Validator.Companion.size(
    size: ClosedRange<Int>,
): Validator<Collection<*>> {
    // run scopes a local bound and exception so that each anonymous validator captures its own
    // pair.
    val minSizeValidator = run {
        // This val shadows the range parameter, so inside this block size is the Int start, not
        // the range.
        val size = size.start
        val exception = MinLengthValidatingError(size).exception
        object : Validator<Collection<*>> {

            override fun validate(value: Collection<*>) {
                value
                    .size
                    .takeIf { it < size }
                    ?.let { exception.doThrow(it) }
            }
        }
    }
    // Within this block the shadowing val is endInclusive, so the captured size is the upper
    // bound.
    val maxSizeValidator = run {
        val size = size.endInclusive
        val exception = MaxLengthValidatingError(size).exception
        object : Validator<Collection<*>> {

            override fun validate(value: Collection<*>) {
                value
                    .size
                    .takeIf { it > size }
                    ?.let { exception.doThrow(it) }
            }
        }
    }
    // The result accepts a collection only if neither check throws; for 2..4, sizes 2, 3 and 4
    // pass.
    return Validator.and(
        minSizeValidator,
        maxSizeValidator,
    )
}

/**
 * size(0) accepts only an empty collection.
 */
fun Validator.Companion.size(
    size: Int,
): Validator<Collection<*>> = size(size..size)

/**
 * This follows the same two-check build as the Collection form, for arrays of any reference
 * element type.
 */
fun Validator.Companion.arraySize(
    size: ClosedRange<Int>,
): Validator<Array<*>> {
    val minSizeValidator = run {
        val size = size.start
        val exception = MinLengthValidatingError(size).exception
        object : Validator<Array<*>> {

            override fun validate(value: Array<*>) {
                value
                    .size
                    .takeIf { it < size }
                    ?.let { exception.doThrow(it) }
            }
        }
    }
    val maxSizeValidator = run {
        val size = size.endInclusive
        val exception = MaxLengthValidatingError(size).exception
        object : Validator<Array<*>> {

            override fun validate(value: Array<*>) {
                value
                    .size
                    .takeIf { it > size }
                    ?.let { exception.doThrow(it) }
            }
        }
    }
    return Validator.and(
        minSizeValidator,
        maxSizeValidator,
    )
}

/**
 * arraySize(n) demands exactly n elements, through the range n..n.
 */
fun Validator.Companion.arraySize(
    size: Int,
): Validator<Array<*>> = arraySize(
    size = size..size,
)

/**
 * The primitive array kinds each repeat this build, because they share no common type that exposes
 * size.
 */
fun Validator.Companion.byteArraySize(
    size: ClosedRange<Int>,
): Validator<ByteArray> {
    val minSizeValidator = run {
        val size = size.start
        val exception = MinLengthValidatingError(size).exception
        object : Validator<ByteArray> {

            override fun validate(value: ByteArray) {
                value
                    .size
                    .takeIf { it < size }
                    ?.let { exception.doThrow(it) }
            }
        }
    }
    val maxSizeValidator = run {
        val size = size.endInclusive
        val exception = MaxLengthValidatingError(size).exception
        object : Validator<ByteArray> {

            override fun validate(value: ByteArray) {
                value
                    .size
                    .takeIf { it > size }
                    ?.let { exception.doThrow(it) }
            }
        }
    }
    return Validator.and(
        minSizeValidator,
        maxSizeValidator,
    )
}

/**
 * byteArraySize(16) rejects 15 bytes through the lower check and 17 bytes through the upper one.
 */
fun Validator.Companion.byteArraySize(
    size: Int,
): Validator<ByteArray> = byteArraySize(
    size = size..size,
)

/**
 * The ShortArray version; its only difference is the value type being measured.
 */
fun Validator.Companion.shortArraySize(
    size: ClosedRange<Int>,
): Validator<ShortArray> {
    val minSizeValidator = run {
        val size = size.start
        val exception = MinLengthValidatingError(size).exception
        object : Validator<ShortArray> {

            override fun validate(value: ShortArray) {
                value
                    .size
                    .takeIf { it < size }
                    ?.let { exception.doThrow(it) }
            }
        }
    }
    val maxSizeValidator = run {
        val size = size.endInclusive
        val exception = MaxLengthValidatingError(size).exception
        object : Validator<ShortArray> {

            override fun validate(value: ShortArray) {
                value
                    .size
                    .takeIf { it > size }
                    ?.let { exception.doThrow(it) }
            }
        }
    }
    return Validator.and(
        minSizeValidator,
        maxSizeValidator,
    )
}

fun Validator.Companion.shortArraySize(
    size: Int,
): Validator<ShortArray> = shortArraySize(
    size = size..size,
)

/**
 * The IntArray version; the bounds and exceptions are fixed when this function runs.
 */
fun Validator.Companion.intArraySize(
    size: ClosedRange<Int>,
): Validator<IntArray> {
    val minSizeValidator = run {
        val size = size.start
        val exception = MinLengthValidatingError(size).exception
        object : Validator<IntArray> {

            override fun validate(value: IntArray) {
                value
                    .size
                    .takeIf { it < size }
                    ?.let { exception.doThrow(it) }
            }
        }
    }
    val maxSizeValidator = run {
        val size = size.endInclusive
        val exception = MaxLengthValidatingError(size).exception
        object : Validator<IntArray> {

            override fun validate(value: IntArray) {
                value
                    .size
                    .takeIf { it > size }
                    ?.let { exception.doThrow(it) }
            }
        }
    }
    return Validator.and(
        minSizeValidator,
        maxSizeValidator,
    )
}

fun Validator.Companion.intArraySize(
    size: Int,
): Validator<IntArray> = intArraySize(
    size = size..size,
)

/**
 * The LongArray version; the element width has no effect, since only the element count is
 * compared.
 */
fun Validator.Companion.longArraySize(
    size: ClosedRange<Int>,
): Validator<LongArray> {
    val minSizeValidator = run {
        val size = size.start
        val exception = MinLengthValidatingError(size).exception
        object : Validator<LongArray> {

            override fun validate(value: LongArray) {
                value
                    .size
                    .takeIf { it < size }
                    ?.let { exception.doThrow(it) }
            }
        }
    }
    val maxSizeValidator = run {
        val size = size.endInclusive
        val exception = MaxLengthValidatingError(size).exception
        object : Validator<LongArray> {

            override fun validate(value: LongArray) {
                value
                    .size
                    .takeIf { it > size }
                    ?.let { exception.doThrow(it) }
            }
        }
    }
    return Validator.and(
        minSizeValidator,
        maxSizeValidator,
    )
}

fun Validator.Companion.longArraySize(
    size: Int,
): Validator<LongArray> = longArraySize(
    size = size..size,
)

/**
 * The FloatArray version; the values inside the array are never inspected.
 */
fun Validator.Companion.floatArraySize(
    size: ClosedRange<Int>,
): Validator<FloatArray> {
    val minSizeValidator = run {
        val size = size.start
        val exception = MinLengthValidatingError(size).exception
        object : Validator<FloatArray> {

            override fun validate(value: FloatArray) {
                value
                    .size
                    .takeIf { it < size }
                    ?.let { exception.doThrow(it) }
            }
        }
    }
    val maxSizeValidator = run {
        val size = size.endInclusive
        val exception = MaxLengthValidatingError(size).exception
        object : Validator<FloatArray> {

            override fun validate(value: FloatArray) {
                value
                    .size
                    .takeIf { it > size }
                    ?.let { exception.doThrow(it) }
            }
        }
    }
    return Validator.and(
        minSizeValidator,
        maxSizeValidator,
    )
}

fun Validator.Companion.floatArraySize(
    size: Int,
): Validator<FloatArray> = floatArraySize(
    size = size..size,
)

/**
 * The DoubleArray version; an empty array has size 0 and fails any range starting above 0.
 */
fun Validator.Companion.doubleArraySize(
    size: ClosedRange<Int>,
): Validator<DoubleArray> {
    val minSizeValidator = run {
        val size = size.start
        val exception = MinLengthValidatingError(size).exception
        object : Validator<DoubleArray> {

            override fun validate(value: DoubleArray) {
                value
                    .size
                    .takeIf { it < size }
                    ?.let { exception.doThrow(it) }
            }
        }
    }
    val maxSizeValidator = run {
        val size = size.endInclusive
        val exception = MaxLengthValidatingError(size).exception
        object : Validator<DoubleArray> {

            override fun validate(value: DoubleArray) {
                value
                    .size
                    .takeIf { it > size }
                    ?.let { exception.doThrow(it) }
            }
        }
    }
    return Validator.and(
        minSizeValidator,
        maxSizeValidator,
    )
}

fun Validator.Companion.doubleArraySize(
    size: Int,
): Validator<DoubleArray> = doubleArraySize(
    size = size..size,
)

/**
 * The BooleanArray version, built the same way as the other primitive arrays.
 */
fun Validator.Companion.booleanArraySize(
    size: ClosedRange<Int>,
): Validator<BooleanArray> {
    val minSizeValidator = run {
        val size = size.start
        val exception = MinLengthValidatingError(size).exception
        object : Validator<BooleanArray> {

            override fun validate(value: BooleanArray) {
                value
                    .size
                    .takeIf { it < size }
                    ?.let { exception.doThrow(it) }
            }
        }
    }
    val maxSizeValidator = run {
        val size = size.endInclusive
        val exception = MaxLengthValidatingError(size).exception
        object : Validator<BooleanArray> {

            override fun validate(value: BooleanArray) {
                value
                    .size
                    .takeIf { it > size }
                    ?.let { exception.doThrow(it) }
            }
        }
    }
    return Validator.and(
        minSizeValidator,
        maxSizeValidator,
    )
}

fun Validator.Companion.booleanArraySize(
    size: Int,
): Validator<BooleanArray> = booleanArraySize(
    size = size..size,
)

/**
 * Length counts the chars of the CharSequence: length(1..5) accepts "a" through "abcde", while an
 * empty sequence fails the lower check with 0.
 */
fun Validator.Companion.length(
    length: ClosedRange<Int>,
): Validator<CharSequence> {
    val minLengthValidator = run {
        // Named size although it holds a length bound; nothing is shadowed here, because the
        // parameter is called length.
        val size = length.start
        val exception = MinLengthValidatingError(size).exception
        object : Validator<CharSequence> {

            override fun validate(value: CharSequence) {
                value
                    .length
                    .takeIf { it < size }
                    ?.let { exception.doThrow(it) }
            }
        }
    }
    val maxLengthValidator = run {
        // This is the upper length bound; a sequence longer than it is passed to the max exception
        // with its actual length.
        val size = length.endInclusive
        val exception = MaxLengthValidatingError(size).exception
        object : Validator<CharSequence> {

            override fun validate(value: CharSequence) {
                value
                    .length
                    .takeIf { it > size }
                    ?.let { exception.doThrow(it) }
            }
        }
    }
    return Validator.and(
        minLengthValidator,
        maxLengthValidator,
    )
}

/**
 * length(n) demands an exact char count, through the range n..n.
 */
fun Validator.Companion.length(
    length: Int,
): Validator<CharSequence> = length(
    length = length..length,
)
