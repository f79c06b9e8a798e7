/*
 * Checks a locale separator: at least one character and no letters, so "-" or "_" fit while "" or
 * "x" do not.
 */
package org.melvovio.base.data.locale

import org.melvovio.base.utils.validator.Validator
import org.melvovio.base.utils.validator.string.chars.NoLettersValidator
import org.melvovio.base.utils.validator.string.length.StringMinLengthValidator
import org.melvovio.base.utils.validator.utils.CompositeValidator

object LocaleSeparatorValidator : CompositeValidator<String>() {

    val minLength: StringMinLengthValidator = StringMinLengthValidator(
        minLength = 1
    )

    /**
     * The shared NoLettersValidator object is used as it is, with nothing configured here.
     */
    val noLetters: NoLettersValidator = NoLettersValidator

    override val validators: List<Validator<String>> = listOf(
        minLength,
        noLetters
    )

}
