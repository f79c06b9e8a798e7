/*
 * Holds a minimum-length validation error and a bytes adapter that encodes the error as its single
 * minLength integer.
 */
package org.melvovio.base.utils.validator.size

import org.melvovio.base.data.bytes.adapter.BytesAdapter
import org.melvovio.base.data.bytes.adapter.int
import org.melvovio.base.data.bytes.adapter.map
import org.melvovio.base.data.mapper.Mapper
import org.melvovio.base.utils.validator.error.ValidatingError

data class MinLengthValidatingError(val minLength: Int) : ValidatingError {
    companion object {
        /**
         * The Mapper pairs the constructor (Int to error) with the minLength getter (error to
         * Int), so map can reuse the int adapter.
         */
        val bytesAdapter: BytesAdapter<MinLengthValidatingError>
                = BytesAdapter.int.map(Mapper(::MinLengthValidatingError, MinLengthValidatingError::minLength))
    }
}
