package org.melvovio.base.utils.validator.string.chars

import org.melvovio.base.utils.validator.Validator
import org.melvovio.base.utils.validator.charsequence.alphabet

/**
 * The first char not in allowedChars is rejected with IncorrectCharValidatingError.
 */
open class StringAlphabetValidator(
    val allowedChars: Set<Char>
) : Validator<String> by Validator.alphabet(allowedChars)
