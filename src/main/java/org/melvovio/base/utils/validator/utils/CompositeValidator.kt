/*
 * Runs a value through every supplied validator in iteration order; if one throws, later ones are
 * skipped.
 */
package org.melvovio.base.utils.validator.utils

import org.melvovio.base.utils.validator.Validator

abstract class CompositeValidator<T> : Validator<T> {

    abstract val validators: Iterable<Validator<T>>

    override fun validate(
        value: T
    ) {
        validators.forEach { validator -> validator.validate(value) }
    }
}
