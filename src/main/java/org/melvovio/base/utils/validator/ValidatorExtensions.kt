/*
 * validateOrError turns a thrown ValidatingException into a returned error, or null on success.
 * map reuses a validator for another type by converting each input before validating it.
 */
package org.melvovio.base.utils.validator

import org.melvovio.base.utils.validator.error.ValidatingError
import org.melvovio.base.utils.validator.error.ValidatingException

fun <T> Validator<in T>.validateOrError(
    value: T
): ValidatingError? = runCatching { validate(value) }
    .exceptionOrNull()
    ?.let { it as ValidatingException }
    ?.error

inline fun <I, O> Validator<in I>.map(
    crossinline convert: (O) -> I
): Validator<O> = Validator.create { value ->
    this@map.validate(convert(value))
}
