/*
 * Validates text by running the predicate on each character in order. It stops at the first
 * failure with an error holding that index and character, so empty text always passes.
 */
package org.melvovio.base.utils.validator.charsequence

import org.melvovio.base.utils.validator.Validator
import org.melvovio.base.utils.validator.error.exception

class CharsValidatorKt2(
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
