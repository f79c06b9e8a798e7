/*
 * Holds a 32-byte hash value and converts it to and from raw bytes, URL-safe Base64 text and a
 * byte stream. The constructor checks the size on every creation path, including the mappers and
 * the stream reader. Equality and hashing go by the array's contents. The array's value is never
 * re-checked after construction.
 */
package org.melvovio.base.data.hashed

import org.melvovio.base.data.bytes.adapter.BytesAdapter
import org.melvovio.base.data.bytes.provider.readByteArray
import org.melvovio.base.data.bytes.receiver.writeByteArray
import org.melvovio.base.data.mapper.Mapper
import org.melvovio.base.data.mapper.plus
import org.melvovio.base.utils.base64.Base64Type
import org.melvovio.base.utils.validator.Validator
import org.melvovio.base.utils.validator.size.byteArraySize

data class Hashed
@Deprecated("Use Hashed.fromString(String) instead")
constructor(
    val value: ByteArray
) {

    init {
        validator.validate(value)
    }

    // A data class compares ByteArray fields by reference, so content comparison is written by
    // hand, with a matching contentHashCode.
    override fun equals(other: Any?): Boolean = (other as? Hashed)?.value?.contentEquals(this.value) ?: false
    override fun toString(): String = Base64Type.urlSafe.encode(value)
    override fun hashCode() = value.contentHashCode()

    companion object {
        const val length = 32
        // Base64 of 32 bytes needs ceil(32/3) = 11 groups of four characters, which gives 44.
        const val encodedLength = 44

        private val validator = Validator.byteArraySize(length)

        val bytesToHashedMapper = Mapper(
            ::Hashed,
            Hashed::value
        )

        // Chains Base64 text to bytes, then bytes to Hashed, so decoded input still passes the
        // size check.
        val stringToHashedMapper = Base64Type.urlSafe.base64StringToBytesMapper + bytesToHashedMapper

        val bytesAdapter = BytesAdapter(
            { Hashed(readByteArray()) },
            { writeByteArray(it.value) }
        )

    }
}
