/*
 * Validation error for a malformed email that carries no data.
 */
package org.melvovio.base.utils.validator

import org.melvovio.base.data.bytes.adapter.BytesAdapter
import org.melvovio.base.data.bytes.adapter.stateless
import org.melvovio.base.utils.Empty
import org.melvovio.base.utils.validator.error.ValidatingError

class EmailStructoreValidatingError : Empty(), ValidatingError {

    companion object {

        /**
         * The adapter is built from a factory that creates a new instance.
         */
        val bytesAdapter: BytesAdapter<EmailStructoreValidatingError> =
            BytesAdapter.stateless { EmailStructoreValidatingError() }
    }
}
