/*
 * Declares the validation contract: validate returns normally on success and throws
 * ValidatingException on failure.
 */
package org.melvovio.base.utils.validator

import org.melvovio.base.utils.validator.error.ValidatingException

fun interface Validator<in T> {

    @Throws(ValidatingException::class)
    fun validate(value: T)

    /**
     * The empty companion is the receiver for factory extensions such as create, or and variants.
     */
    companion object
}
