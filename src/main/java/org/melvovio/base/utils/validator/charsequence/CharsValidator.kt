/*
 * Builds validators that check text one character at a time. chars applies a predicate and throws
 * at the first rejected character, reporting its zero-based index and the character. alphabet
 * limits text to the given characters.
 */
package org.melvovio.base.utils.validator.charsequence

import org.melvovio.base.utils.validator.Validator
import org.melvovio.base.utils.validator.create
import org.melvovio.base.utils.validator.error.exception

inline fun Validator.Companion.chars(
    crossinline checkChar: (Char) -> Boolean
): Validator<CharSequence> = Validator.create<CharSequence> { chars ->
    chars.forEachIndexed { index, char ->
        if (!checkChar(char)) {
            throw IncorrectCharValidatingError(
                index,
                char
            ).exception
        }
    }
}

/**
 * Each character costs one contains call on the alphabet, which is a linear scan unless the
 * Iterable is a hashed collection.
 */
fun Validator.Companion.alphabet(
    alphabet: Iterable<Char>
): Validator<CharSequence> = chars { alphabet.contains(it) }
