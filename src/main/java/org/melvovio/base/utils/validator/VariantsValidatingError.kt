/*
 * Defines the error reported when a value is not among the allowed variants; the class declares no
 * fields of its own.
 */
package org.melvovio.base.utils.validator

import org.melvovio.base.data.bytes.adapter.BytesAdapter
import org.melvovio.base.data.bytes.adapter.stateless
import org.melvovio.base.utils.Empty
import org.melvovio.base.utils.validator.error.ValidatingError

class VariantsValidatingError : Empty(), ValidatingError {

    companion object {

        /**
         * Built with stateless; its factory returns a new VariantsValidatingError.
         */
        val bytesAdapter: BytesAdapter<VariantsValidatingError> =
            BytesAdapter.stateless { VariantsValidatingError() }
    }
}
