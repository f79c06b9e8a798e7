package org.melvovio.base.utils.validator.charsequence

import org.melvovio.base.data.bytes.adapter.BytesAdapter
import org.melvovio.base.data.bytes.provider.readChar
import org.melvovio.base.data.bytes.provider.readInt
import org.melvovio.base.data.bytes.receiver.writeChar
import org.melvovio.base.data.bytes.receiver.writeInt
import org.melvovio.base.utils.validator.error.PositionValidatingError

data class IncorrectCharValidatingError(
    override val position: Int,
    val char: Char
) : PositionValidatingError {

    companion object {

        /**
         * Field order is the wire format: write writes position then char, so read must read
         * them in that same order.
         */
        val bytesAdapter = BytesAdapter(
            write = { error ->
                writeInt(error.position)
                writeChar(error.char)
            },
            read = {
                IncorrectCharValidatingError(
                    position = readInt(),
                    char = readChar()
                )
            }
        )
    }
}
