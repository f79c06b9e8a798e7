/*
 * Holds the length limit a validation failure refers to and encodes that error as a single int.
 */
package org.melvovio.base.utils.validator.size

import org.melvovio.base.data.bytes.adapter.BytesAdapter
import org.melvovio.base.data.bytes.adapter.int
import org.melvovio.base.data.bytes.adapter.map
import org.melvovio.base.data.mapper.Mapper
import org.melvovio.base.utils.validator.error.ValidatingError

data class MaxLengthValidatingError(
    val maxLength: Int
) : ValidatingError {

    companion object {

        /**
         * The constructor turns a decoded int into the error, and maxLength gives back the int to
         * encode.
         */
        val bytesAdapter: BytesAdapter<MaxLengthValidatingError> =
            BytesAdapter.int.map(Mapper(::MaxLengthValidatingError, MaxLengthValidatingError::maxLength))
    }
}
