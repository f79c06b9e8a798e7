/*
 * Wraps a Base64Type as a String-to-ByteArray function that delegates to its decode.
 */
package org.melvovio.base.utils.base64

private class Base64TypeDecodeFunction(
    private val type: Base64Type
) : (String) -> ByteArray {

    override fun invoke(
        data: String
    ): ByteArray = type.decode(data)

}
