/*
 * Rejects strings shorter than minLength and throws an Error that carries the limit.
 */
package org.melvovio.base.utils.validator.string.length

import org.melvovio.base.utils.validator.Validator
import org.melvovio.base.utils.validator.error.ValidatingError
import org.melvovio.base.utils.validator.error.exception

open class StringMinLengthValidator(
    val minLength: Int
) : Validator<String> {

    data class Error(
        val minLength: Int = 0
    ) : ValidatingError

    override fun validate(value: String) {
        // Equal length passes: with minLength 3, "abc" passes and "ab" throws; a minLength of 0 or
        // less accepts every string.
        if (value.length < minLength) throw Error(minLength).exception
    }

}
