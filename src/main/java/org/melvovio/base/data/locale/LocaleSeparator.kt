/*
 * Holds the text placed between locale parts, which must have at least one character and no
 * letters; both rules are checked when an instance is built. A shared hyphen default is kept in
 * the companion.
 */
package org.melvovio.base.data.locale

import org.melvovio.base.utils.validator.Validator
import org.melvovio.base.utils.validator.and
import org.melvovio.base.utils.validator.charsequence.IncorrectCharValidatingError
import org.melvovio.base.utils.validator.error.exception
import org.melvovio.base.utils.validator.size.minLength

data class LocaleSeparator(val value: String) {

    companion object {

        const val minLength = 1

        // Separator must not contain letters
        private val validator: Validator<CharSequence> =
            Validator.minLength(minLength) and object : Validator<CharSequence> {
                override fun validate(value: CharSequence) {
                    // Scans left to right and throws at the first letter, reporting its index and
                    // the char: "_" passes, while "-x" fails at position 1.
                    value.forEachIndexed { position, char ->
                        if (char.isLetter()) {
                            throw IncorrectCharValidatingError(
                                position,
                                char,
                            ).exception
                        }
                    }
                }
            }

        val default: LocaleSeparator = LocaleSeparator("-")
    }

    val length: Int
        get() = value.length

    init {
        validator.validate(value)
    }

    override fun toString(): String = value
}
