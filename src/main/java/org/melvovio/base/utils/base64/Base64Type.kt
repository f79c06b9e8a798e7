package org.melvovio.base.utils.base64

import org.melvovio.base.data.mapper.Mapper
import java.util.Base64

/**
 * A Base64 variant over java.util.Base64; both variants pad with '='.
 */
class Base64Type(
    private val encoder: Base64.Encoder,
    private val decoder: Base64.Decoder,
) {

    val base64StringToBytesMapper: Mapper<String, ByteArray> = Mapper(::decode, ::encode)

    fun encode(data: ByteArray): String = encoder.encodeToString(data)

    /**
     * Throws IllegalArgumentException when data is not Base64 of this variant.
     */
    fun decode(data: String): ByteArray = decoder.decode(data)

    companion object {

        val default: Base64Type = Base64Type(Base64.getEncoder(), Base64.getDecoder())

        /**
         * Uses '-' and '_' in place of '+' and '/'.
         */
        val urlSafe: Base64Type = Base64Type(Base64.getUrlEncoder(), Base64.getUrlDecoder())
    }
}
