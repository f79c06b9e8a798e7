/*
 * Accepts only strings of exactly fixedLength characters by passing the one-value range
 * fixedLength..fixedLength.
 */
package org.melvovio.base.utils.validator.string.length

open class StringFixedLengthValidator(
    val fixedLength: Int
) : StringLengthValidator(
    length = fixedLength..fixedLength
)
