/*
 * Accepts text only when splitting on '@' gives exactly two non-empty parts, and otherwise throws
 * one shared ValidatingException.
 */
package org.melvovio.base.utils.validator

import org.melvovio.base.utils.validator.error.ValidatingException
import org.melvovio.base.utils.validator.error.exception

/**
 * Built once and rethrown on every failure, so its stack trace shows where it was created, not
 * where a check failed.
 */
private val exception: ValidatingException =
    EmailStructoreValidatingError().exception

private val emailStructureValidator: Validator<CharSequence> =
    object : Validator<CharSequence> {
        override fun validate(value: CharSequence) {
            // For example, "a@b" passes, while "a@b@c" gives three parts, "@b" has an empty part,
            // and "ab" has one part.
            val parts = value.split("@")
            if (
                parts.size != 2
                || parts.any { part -> part.isEmpty() }
            ) {
                throw exception
            }
        }
    }

val Validator.Companion.emailStructure: Validator<CharSequence>
    get() = emailStructureValidator
