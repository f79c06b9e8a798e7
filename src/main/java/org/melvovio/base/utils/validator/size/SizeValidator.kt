package org.melvovio.base.utils.validator.size

import org.melvovio.base.extensions.doThrow
import org.melvovio.base.utils.validator.Validator
import org.melvovio.base.utils.validator.error.ValidatingException

/**
 * One exception, built by the factory, serves every failing call.
 */
internal class SizeValidator<T>(
    private val exception: ValidatingException,
    private val getSize: (T) -> Int,
    private val minSize: Int,
) : Validator<T> {

    override fun validate(value: T) {
        val size = getSize(value)
        // Size equal to minSize passes.
        if (size < minSize) {
            exception.doThrow(size)
        }
    }
}
