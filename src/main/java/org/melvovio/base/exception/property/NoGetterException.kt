/*
 * Exception for a property with no getter; the companion builds a fresh instance and passes it to
 * the doThrow extension, which never returns.
 */
package org.melvovio.base.exception.property

import org.melvovio.base.extensions.doThrow

class NoGetterException : Exception(message) {

    companion object {
        const val message = "Property does not have a getter"

        fun doThrow(): Nothing = NoGetterException().doThrow()

        /**
         * Ignores its argument so it fits any one-argument function type returning Nothing.
         */
        @Suppress("UNUSED_PARAMETER")
        fun <T> doThrow(value: T): Nothing = doThrow()
    }

}
