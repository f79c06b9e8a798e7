/*
 * Wraps a lambda as a Validator, so the lambda's throw or normal return decides the result.
 */
package org.melvovio.base.utils.validator

inline fun <T> Validator.Companion.create(
    crossinline validate: (T) -> Unit
): Validator<T> = object : Validator<T> {
    override fun validate(value: T) {
        validate.invoke(value)
    }
}
