/*
 * Checks a region code against two rules joined as one composite: exactly two characters, all from
 * uppercase A to Z. By these rules "US" fits, while "us" and "USA" do not.
 */
package org.melvovio.base.data.locale

import org.melvovio.base.utils.validator.Validator
import org.melvovio.base.utils.validator.string.chars.StringAlphabetValidator
import org.melvovio.base.utils.validator.string.length.StringFixedLengthValidator
import org.melvovio.base.utils.validator.utils.CompositeValidator

object RegionValidator : CompositeValidator<String>() {

    val length: StringFixedLengthValidator = StringFixedLengthValidator(
        fixedLength = 2
    )

    val alphabet: StringAlphabetValidator = StringAlphabetValidator(
        allowedChars = ('A'..'Z').toSet()
    )

    override val validators: List<Validator<String>> = listOf(
        length,
        alphabet,
    )

}
