/*
 * Defines the validation error raised for text that does not decode as Base64. Its bytes adapter
 * is built from a factory alone, since the class declares no fields of its own.
 */
package org.melvovio.base.utils.base64

import org.melvovio.base.data.bytes.adapter.BytesAdapter
import org.melvovio.base.data.bytes.adapter.stateless
import org.melvovio.base.utils.Empty
import org.melvovio.base.utils.validator.error.ValidatingError

class Base64ValidatingError : Empty(), ValidatingError {

    companion object {

        /**
         * The create lambda builds a new instance on every call.
         */
        val bytesAdapter: BytesAdapter<Base64ValidatingError> =
            BytesAdapter.stateless(
                create = { Base64ValidatingError() },
            )

    }

}
