/*
 * Validates a whole locale string by running Locale.parser with the configured separator. The
 * separator itself is checked once, when the validator is constructed.
 */
package org.melvovio.base.data.locale

import org.melvovio.base.utils.Empty
import org.melvovio.base.utils.validator.Validator
import org.melvovio.base.utils.validator.error.ValidatingError
import org.melvovio.base.utils.validator.error.ValidatingException
import org.melvovio.base.utils.validator.error.exception

class LocaleValidator(
    val separator: String = "-"
) : Validator<String> {

    init {
        LocaleSeparatorValidator.validate(separator)
    }

    override fun validate(value: String) {
        try {
            Locale.parser(LocaleSeparator(separator))(value)
        } catch (throwable: Throwable) {
            // Validation errors raised by parsing pass through unchanged; any other Throwable
            // becomes the generic Error wrapped as a validating exception.
            throw (throwable as? ValidatingException ?: Error().exception)
        }
    }

    class Error : Empty(), ValidatingError

}
