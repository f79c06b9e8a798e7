/*
 * Applies the predicate to each character from index zero onward. It throws
 * IncorrectCharValidatingError for the first character it rejects and accepts empty text, since no
 * check runs.
 */
package org.melvovio.base.utils.validator.charsequence

import org.melvovio.base.utils.validator.Validator
import org.melvovio.base.utils.validator.error.exception

class CharsValidatorKtCharsCreate2(
    private val checkChar: (Char) -> Boolean
) : Validator<CharSequence> {

    override fun validate(value: CharSequence) {
        value.forEachIndexed { index, char ->
            if (!checkChar(char)) {
                throw IncorrectCharValidatingError(index, char).exception
            }
        }
    }
}
