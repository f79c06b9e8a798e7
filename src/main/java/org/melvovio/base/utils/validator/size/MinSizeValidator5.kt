/*
 * Compares a value's getSize result with a fixed minimum.
 */
package org.melvovio.base.utils.validator.size

import org.melvovio.base.extensions.doThrow
import org.melvovio.base.utils.validator.Validator
import org.melvovio.base.utils.validator.error.ValidatingException

/**
 * The type parameter Exception is bounded by ValidatingException and hides kotlin.Exception inside
 * this class.
 */
class MinSizeValidator5<Exception : ValidatingException>(
    private val exception: Exception,
    private val getSize: (Any) -> Int,
    private val minSize: Int
) : Validator<Any> {

    override fun validate(value: Any) {
        val size = getSize(value)
        // With minSize 4, size 3 calls doThrow(3), and size 4 passes.
        if (size < minSize) {
            exception.doThrow(size)
        }
    }

}
