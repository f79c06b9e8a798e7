/*
 * Checks that a string has exactly one '@' with non-empty text on each side, and throws the
 * exception of Error otherwise.
 */
package org.melvovio.base.utils.validator.string.email

import org.melvovio.base.utils.Empty
import org.melvovio.base.utils.validator.Validator
import org.melvovio.base.utils.validator.error.ValidatingError
import org.melvovio.base.utils.validator.error.exception

object EmailStructureValidator : Validator<String> {

    class Error : Empty(), ValidatingError

    override fun validate(value: String) {
        // A string without '@' gives one part, "a@b@c" gives three parts and "@b" gives an empty
        // part, so all three throw.
        value
            .split("@")
            .also { parts ->
                if (parts.size != 2) throw Error().exception
            }
            .forEach { part ->
                if (part.isEmpty()) throw Error().exception
            }
    }

}
