/*
 * Builds validators that accept only members of a fixed set and throw for every other value.
 */
package org.melvovio.base.utils.validator

import org.melvovio.base.utils.validator.error.exception

fun <T> Validator.Companion.variants(
    variants: Set<T>,
): Validator<T> {
    // Created once per validator and rethrown for every rejected value, rather than built anew on
    // each failure.
    val exception = VariantsValidatingError().exception
    return create { value ->
        if (!variants.contains(value)) {
            throw exception
        }
    }
}

/**
 * Accepts only values contained in variants.
 */
open class VariantsValidator<T>(
    val variants: Set<T>,
) : Validator<T> by Validator.variants(variants)
