/*
 * Rejects strings longer than maxLength and throws an Error that carries the limit.
 */
package org.melvovio.base.utils.validator.string.length

import org.melvovio.base.utils.validator.Validator
import org.melvovio.base.utils.validator.error.ValidatingError
import org.melvovio.base.utils.validator.error.exception

open class StringMaxLengthValidator(
    val maxLength: Int
) : Validator<String> {

    data class Error(
        val maxLength: Int = 0
    ) : ValidatingError

    override fun validate(value: String) {
        // Equal length passes: with maxLength 5, "abcde" passes and "abcdef" throws.
        if (value.length > maxLength) throw Error(maxLength).exception
    }

}
