/*
 * Rejects values whose size, as computed by getSize, is smaller than minSize, handing the failure
 * to the stored exception.
 */
package org.melvovio.base.utils.validator.size

import org.melvovio.base.extensions.doThrow
import org.melvovio.base.utils.validator.Validator
import org.melvovio.base.utils.validator.error.ValidatingException

class MinSizeValidatorLambda8(
    private val exception: ValidatingException,
    private val getSize: (Any?) -> Comparable<Any?>,
    private val minSize: Int,
) : Validator<Any?> {

    override fun validate(value: Any?) = getSize(value).let { size ->
        if (size < minSize) {
            // With minSize 4, a size of 4 passes and a size of 3 reaches doThrow as 3.
            exception.doThrow((size as Number).toInt())
        }
    }

}
