/*
 * Measures a value with the supplied getSize lambda and flags it when it falls short of minSize.
 */
package org.melvovio.base.utils.validator.size

import org.melvovio.base.extensions.doThrow
import org.melvovio.base.utils.validator.Validator
import org.melvovio.base.utils.validator.error.ValidatingException

class MinSizeValidator2(
    private val exception: ValidatingException,
    private val getSize: (Any) -> Int,
    private val minSize: Int
) : Validator<Any> {

    override fun validate(value: Any) {
        val size = getSize(value)
        // Strict comparison: minSize 1 accepts size 1 and sends size 0 to doThrow.
        if (size < minSize) {
            exception.doThrow(size)
        }
    }

}
