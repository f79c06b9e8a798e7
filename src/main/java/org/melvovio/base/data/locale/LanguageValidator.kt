/*
 * Checks a language code against two rules joined as one composite: exactly two characters, all
 * from lowercase a to z. By these rules "en" fits, while "EN" and "eng" do not.
 */
package org.melvovio.base.data.locale

import org.melvovio.base.utils.validator.Validator
import org.melvovio.base.utils.validator.string.chars.StringAlphabetValidator
import org.melvovio.base.utils.validator.string.length.StringFixedLengthValidator
import org.melvovio.base.utils.validator.utils.CompositeValidator

object LanguageValidator : CompositeValidator<String>() {

    val length: StringFixedLengthValidator = StringFixedLengthValidator(
        fixedLength = 2
    )

    val alphabet: StringAlphabetValidator = StringAlphabetValidator(
        allowedChars = ('a'..'z').toSet()
    )

    override val validators: List<Validator<String>> = listOf(
        length,
        alphabet,
    )

}
