/*
 * Provides two validator factories. One rejects any character outside a Base64 alphabet and
 * reports where it occurs. The other accepts a string only if the chosen Base64Type can decode it.
 */
package org.melvovio.base.utils.base64

import org.melvovio.base.utils.validator.Validator
import org.melvovio.base.utils.validator.charsequence.IncorrectCharValidatingError
import org.melvovio.base.utils.validator.error.ValidatingError
import org.melvovio.base.utils.validator.error.exception

fun Validator.Companion.base64Alphabet(
    alphabet: Base64Alphabet = Base64Alphabet.default,
): Validator<CharSequence> = object : Validator<CharSequence> {

    override fun validate(value: CharSequence) {
        // Stops at the first bad character, so "ab$c" fails at position 2. An empty sequence
        // passes.
        value.forEachIndexed { position, char ->
            if (!alphabet.chars.contains(char)) {
                throw IncorrectCharValidatingError(
                    position = position,
                    char = char,
                ).let(ValidatingError::exception)
            }
        }
    }
}

fun Validator.Companion.base64(
    type: Base64Type = Base64Type.default,
): Validator<String> = object : Validator<String> {

    // One exception instance is built per validator and rethrown on every failure.
    private val exception = Base64ValidatingError()
        .let(ValidatingError::exception)

    override fun validate(
        value: String,
    ) {
        // Any throwable from decode counts as invalid, and the decoded bytes are discarded.
        if (runCatching { type.decode(value); true }.getOrDefault(false)) {
            return
        }
        throw exception
    }
}
