/*
 * Combines validators so that a value passes when at least one variant accepts it. Variants are
 * tried in order through validateOrError. Only when every variant rejects are their errors
 * gathered into one composite exception.
 */
package org.melvovio.base.utils.validator

import org.melvovio.base.utils.validator.error.ValidatingError
import org.melvovio.base.utils.validator.error.exception

fun <T> Validator.Companion.or(
    variants: Iterable<Validator<in T>>
): Validator<T> = Validator.create { value ->
    val errors = ArrayList<ValidatingError>()
    variants.forEach { variant ->
        // The value is accepted as soon as any variant accepts it
        val error = variant.validateOrError(value) ?: return@create
        errors.add(error)
    }
    // With no variants the list stays empty, so nothing is thrown and any value passes.
    if (errors.isNotEmpty()) {
        throw CompositeValidatingError(errors)
            .exception
    }
}

fun <T> Validator.Companion.or(
    vararg variants: Validator<in T>
): Validator<T> = or(variants.toList())

fun <T> Validator<in T>.or(
    other: Validator<in T>
): Validator<T> = Validator.or(this, other)
