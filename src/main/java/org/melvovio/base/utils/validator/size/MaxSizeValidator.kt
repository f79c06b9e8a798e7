/*
 * Builds validators that check a value's element count or character length against an upper limit.
 * Each factory builds one exception object from MaxLengthValidatingError when it is called. It
 * then returns an anonymous Validator that measures each value passed to validate, and calls
 * doThrow on that shared exception with the measured size when the limit is exceeded. The generic
 * form takes a size function, while the others read size or length directly from a Collection, an
 * object array, a primitive array or a CharSequence.
 */
package org.melvovio.base.utils.validator.size

import org.melvovio.base.extensions.doThrow
import org.melvovio.base.utils.validator.Validator
import org.melvovio.base.utils.validator.error.exception

/**
 * The caller-supplied getSize decides what counts as size, so any type can be checked; it runs
 * once per validate call.
 */
fun <T> Validator.Companion.maxSize(
    maxSize: Int,
    getSize: (T) -> Int,
): Validator<T> {
    // Built once per factory call, not once per validation, so every validate on the returned
    // validator reuses this one exception object and its limit.
    val exception = MaxLengthValidatingError(maxSize).exception
    return object : Validator<T> {
        override fun validate(value: T) = getSize(value).let { actualSize ->
            if (actualSize > maxSize) {
                exception.doThrow(actualSize)
            }
        }
    }
}

/**
 * Uses the collection's size, so null elements and nested collections each count as one element.
 */
fun Validator.Companion.maxSize(
    maxSize: Int,
): Validator<Collection<*>> {
    val exception = MaxLengthValidatingError(maxSize).exception
    return object : Validator<Collection<*>> {
        override fun validate(value: Collection<*>) = value.size.let { actualSize ->
            if (actualSize > maxSize) {
                exception.doThrow(actualSize)
            }
        }
    }
}

fun Validator.Companion.maxArraySize(
    maxSize: Int,
): Validator<Array<*>> {
    val exception = MaxLengthValidatingError(maxSize).exception
    return object : Validator<Array<*>> {
        override fun validate(value: Array<*>) = value.size.let { actualSize ->
            if (actualSize > maxSize) {
                exception.doThrow(actualSize)
            }
        }
    }
}

/**
 * Counts bytes in the array, with the same strict limit as the other factories.
 */
fun Validator.Companion.maxByteArraySize(
    maxSize: Int,
): Validator<ByteArray> {
    val exception = MaxLengthValidatingError(maxSize).exception
    return object : Validator<ByteArray> {
        override fun validate(value: ByteArray) = value.size.let { actualSize ->
            if (actualSize > maxSize) {
                exception.doThrow(actualSize)
            }
        }
    }
}

fun Validator.Companion.maxShortArraySize(
    maxSize: Int,
): Validator<ShortArray> {
    val exception = MaxLengthValidatingError(maxSize).exception
    return object : Validator<ShortArray> {
        override fun validate(value: ShortArray) = value.size.let { actualSize ->
            if (actualSize > maxSize) {
                exception.doThrow(actualSize)
            }
        }
    }
}

fun Validator.Companion.maxIntArraySize(
    maxSize: Int,
): Validator<IntArray> {
    val exception = MaxLengthValidatingError(maxSize).exception
    return object : Validator<IntArray> {
        override fun validate(value: IntArray) = value.size.let { actualSize ->
            if (actualSize > maxSize) {
                exception.doThrow(actualSize)
            }
        }
    }
}

fun Validator.Companion.maxLongArraySize(
    maxSize: Int,
): Validator<LongArray> {
    val exception = MaxLengthValidatingError(maxSize).exception
    return object : Validator<LongArray> {
        override fun validate(value: LongArray) = value.size.let { actualSize ->
            if (actualSize > maxSize) {
                exception.doThrow(actualSize)
            }
        }
    }
}

fun Validator.Companion.maxFloatArraySize(
    maxSize: Int,
): Validator<FloatArray> {
    val exception = MaxLengthValidatingError(maxSize).exception
    return object : Validator<FloatArray> {
        override fun validate(value: FloatArray) = value.size.let { actualSize ->
            if (actualSize > maxSize) {
                exception.doThrow(actualSize)
            }
        }
    }
}

fun Validator.Companion.maxDoubleArraySize(
    maxSize: Int,
): Validator<DoubleArray> {
    val exception = MaxLengthValidatingError(maxSize).exception
    return object : Validator<DoubleArray> {
        override fun validate(value: DoubleArray) = value.size.let { actualSize ->
            if (actualSize > maxSize) {
                exception.doThrow(actualSize)
            }
        }
    }
}

fun Validator.Companion.maxBooleanArraySize(
    maxSize: Int,
): Validator<BooleanArray> {
    val exception = MaxLengthValidatingError(maxSize).exception
    return object : Validator<BooleanArray> {
        override fun validate(value: BooleanArray) = value.size.let { actualSize ->
            if (actualSize > maxSize) {
                exception.doThrow(actualSize)
            }
        }
    }
}

/**
 * Measures CharSequence.length, which counts UTF-16 chars, so a character outside the Basic
 * Multilingual Plane counts as two.
 */
fun Validator.Companion.maxLength(
    maxLength: Int,
): Validator<CharSequence> {
    val exception = MaxLengthValidatingError(maxLength).exception
    return object : Validator<CharSequence> {
        override fun validate(value: CharSequence) = value.length.let { actualSize ->
            if (actualSize > maxLength) {
                // Passes the measured length, not the limit, to doThrow; the limit was fixed when
                // the exception was built.
                exception.doThrow(actualSize)
            }
        }
    }
}
