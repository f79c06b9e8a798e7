/*
 * Joins a length check and the '@' structure check into one composite validator for email strings.
 */
package org.melvovio.base.utils.validator.string.email

import org.melvovio.base.utils.validator.Validator
import org.melvovio.base.utils.validator.string.length.StringLengthValidator
import org.melvovio.base.utils.validator.utils.CompositeValidator

class EmailValidator(
    length: ClosedRange<Int>
) : CompositeValidator<String>() {

    /**
     * Built from the constructor range; for example, 3..64 lets "a@b" pass the length check.
     */
    val length: StringLengthValidator =
        StringLengthValidator(
            length = length
        )

    val emailStructure: EmailStructureValidator =
        EmailStructureValidator

    /**
     * "this.length" is needed because in initializers the constructor parameter "length" hides
     * this property.
     */
    override val validators: List<Validator<String>> =
        listOf(
            this.length,
            emailStructure
        )

}
