/*
 * Checks text one character at a time with the supplied predicate. It throws at the first rejected
 * character, giving its zero-based index and value, and accepts empty text.
 */
package org.melvovio.base.utils.validator.charsequence

import org.melvovio.base.utils.validator.Validator
import org.melvovio.base.utils.validator.error.exception

class CharsValidatorKt1(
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
