/*
 * Flags any value whose size, as reported by getSize, is below a fixed minimum.
 */
package org.melvovio.base.utils.validator.size

import org.melvovio.base.extensions.doThrow
import org.melvovio.base.utils.validator.Validator
import org.melvovio.base.utils.validator.error.ValidatingException

class MinSizeValidator10(
    private val exception: ValidatingException,
    private val getSize: (Any) -> Int,
    private val minSize: Int
) : Validator<Any> {

    override fun validate(value: Any) {
        val size = getSize(value)
        // Strict check: with minSize 3, size 3 passes, while size 2 is handed to doThrow.
        if (size < minSize) {
            exception.doThrow(size)
        }
    }

}
