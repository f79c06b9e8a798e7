/*
 * Carries a ValidatingError as an IllegalArgumentException; as a data class, its equality compares
 * the wrapped error.
 */
package org.melvovio.base.utils.validator.error

data class ValidatingException(
    val error: ValidatingError
) : IllegalArgumentException()
