/*
 * Marks validating errors that point at a specific position in the checked input.
 */
package org.melvovio.base.utils.validator.error

interface PositionValidatingError : ValidatingError {

    val position: Int
}
