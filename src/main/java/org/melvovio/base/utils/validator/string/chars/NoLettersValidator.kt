package org.melvovio.base.utils.validator.string.chars

import org.melvovio.base.utils.validator.Validator
import org.melvovio.base.utils.validator.charsequence.chars

/**
 * The first letter is rejected with IncorrectCharValidatingError.
 */
object NoLettersValidator : Validator<String> by Validator.chars({ char -> !char.isLetter() })
