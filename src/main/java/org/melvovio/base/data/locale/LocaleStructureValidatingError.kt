package org.melvovio.base.data.locale

import org.melvovio.base.data.bytes.adapter.BytesAdapter
import org.melvovio.base.data.bytes.adapter.stateless
import org.melvovio.base.utils.Empty
import org.melvovio.base.utils.validator.error.ValidatingError

/**
 * An error that occurs during a locale validation specifying that its structure is incorrect
 */
class LocaleStructureValidatingError : Empty(), ValidatingError {

    /**
     * The error carries no data, so its adapter only needs the constructor to recreate it.
     */
    companion object {

        val bytesAdapter: BytesAdapter<LocaleStructureValidatingError> =
            BytesAdapter.stateless(::LocaleStructureValidatingError)
    }
}
