/*
 * Groups several validation errors into one and serialises them as an Int count followed by each
 * error, written with an adapter fetched from a supplier.
 */
package org.melvovio.base.utils.validator

import org.melvovio.base.data.bytes.adapter.BytesAdapter
import org.melvovio.base.data.bytes.provider.readInt
import org.melvovio.base.data.bytes.receiver.writeInt
import org.melvovio.base.utils.validator.error.ValidatingError

data class CompositeValidatingError(
    val errors: List<ValidatingError>
) : ValidatingError {
    companion object {

        /**
         * The supplier is called on each read or write rather than here, so it may return an
         * adapter that is defined later, such as one that itself covers this composite type.
         */
        fun bytesAdapter(
            getValidatingErrorBytesAdapter: () -> BytesAdapter<ValidatingError>
        ): BytesAdapter<CompositeValidatingError> = BytesAdapter(
            read = {
                val errorReader = getValidatingErrorBytesAdapter().read
                val size = readInt()
                CompositeValidatingError(
                    errors = List(
                        size = size,
                        init = { errorReader(this) }
                    )
                )
            },
            write = { value ->
                val errorWriter = getValidatingErrorBytesAdapter().write
                writeInt(value.errors.size)
                value.errors.forEach { error -> errorWriter(this, error) }
            }
        )
    }
}
