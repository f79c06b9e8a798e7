/*
 * Splits an inclusive range into a minimum validator and a maximum validator, and lists both, so a
 * valid string needs start <= length <= endInclusive.
 */
package org.melvovio.base.utils.validator.string.length

import org.melvovio.base.utils.validator.Validator
import org.melvovio.base.utils.validator.utils.CompositeValidator

open class StringLengthValidator(
    length: ClosedRange<Int>
) : CompositeValidator<String>() {

    /**
     * This companion is empty and exists only as a receiver for extension factories such as
     * forEnumName.
     */
    companion object

    val minLength: StringMinLengthValidator =
        StringMinLengthValidator(
            minLength = length.start
        )

    val maxLength: StringMaxLengthValidator =
        StringMaxLengthValidator(
            maxLength = length.endInclusive
        )

    override val validators: List<Validator<String>> =
        listOf(
            minLength,
            maxLength
        )

}
