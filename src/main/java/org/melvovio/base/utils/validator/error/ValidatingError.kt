/*
 * Common supertype for validation failures that can be wrapped in ValidatingException.
 */
package org.melvovio.base.utils.validator.error

interface ValidatingError {

    companion object
}
