/*
 * Accepts every value, null included, and can serve as a Validator<in T> part for any T.
 */
package org.melvovio.base.utils.validator

private val emptyValidator: Validator<Any?> =
    object : Validator<Any?> {
        override fun validate(value: Any?) = Unit
    }

val Validator.Companion.empty: Validator<Any?>
    get() = emptyValidator
