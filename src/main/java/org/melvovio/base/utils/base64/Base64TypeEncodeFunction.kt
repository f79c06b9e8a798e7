/*
 * Wraps a Base64Type as a ByteArray-to-String function that delegates to its encode.
 */
package org.melvovio.base.utils.base64

private class Base64TypeEncodeFunction(
    private val type: Base64Type
) : (ByteArray) -> String {

    override fun invoke(
        data: ByteArray
    ): String = type.encode(data)

}
