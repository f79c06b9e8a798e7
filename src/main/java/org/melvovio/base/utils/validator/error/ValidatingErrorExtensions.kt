/*
 * Each read of exception builds a new ValidatingException around this error.
 */
package org.melvovio.base.utils.validator.error

val ValidatingError.exception: ValidatingException
    get() = ValidatingException(this)
