package org.melvovio.base.utils.validator.size

import org.melvovio.base.extensions.doThrow
import org.melvovio.base.utils.validator.Validator
import org.melvovio.base.utils.validator.error.ValidatingException

/**
 * A size equal to maxSize is allowed; only a larger size is passed to doThrow.
 */
class MaxSizeValidatorLambda6(
    private val exception: ValidatingException,
    private val getSize: (Any?) -> Int,
    private val maxSize: Int
) : Validator<Any?> {
    override fun validate(value: Any?) {
        val size = getSize(value)
        if (size > maxSize) {
            exception.doThrow(size)
        }
    }
}
