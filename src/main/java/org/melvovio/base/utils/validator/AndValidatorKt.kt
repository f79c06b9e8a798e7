/*
 * Combines validators so that a value must pass every part.
 */
package org.melvovio.base.utils.validator

fun <T> Validator.Companion.and(parts: Iterable<Validator<in T>>): Validator<T> =
    object : Validator<T> {
        // Parts run in order, and the first one that throws stops the rest; an empty parts list
        // accepts every value.
        override fun validate(value: T) = parts.forEach { it.validate(value) }
    }

fun <T> Validator.Companion.and(vararg parts: Validator<in T>): Validator<T> =
    and(parts.toList())

infix fun <T> Validator<in T>.and(other: Validator<in T>): Validator<T> =
    Validator.and(this, other)
