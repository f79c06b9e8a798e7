/*
 * Checks Base64 encoding and decoding in default, URL-safe and MIME forms. Also checks the Base64
 * validators and the errors they report, and hex conversion with optional byte separators.
 */
package org.melvovio.base.extensions

import kotlin.test.*
import org.melvovio.base.data.mapper.Mapper
import org.melvovio.base.utils.base64.Base64Type
import org.melvovio.base.utils.base64.Base64ValidatingError
import org.melvovio.base.utils.base64.base64
import org.melvovio.base.utils.base64.base64Alphabet
import org.melvovio.base.utils.validator.Validator
import org.melvovio.base.utils.validator.charsequence.IncorrectCharValidatingError
import org.melvovio.base.utils.validator.error.ValidatingException

class Base64HexTest {

    private val data = byteArrayOf(-5, -1, -65, 0)

    @Test
    fun base64() {
        // The same bytes encode with + and / in the default alphabet and with - and _ in the
        // URL-safe one, padded with ==.
        assertEquals("+/+/AA==", Base64Type.default.encode(data))
        assertEquals("-_-_AA==", Base64Type.urlSafe.encode(data))
        assertContentEquals(data, Base64Type.default.decode("+/+/AA=="))
        assertContentEquals(data, Base64Type.urlSafe.base64StringToBytesMapper.direct("-_-_AA=="))
        // The URL-safe decoder rejects + and /.
        assertFailsWith<IllegalArgumentException> { Base64Type.urlSafe.decode("+/+/AA==") }
        assertEquals("+/+/AA==", data.toBase64String())
        assertContentEquals(data, "+/+/AA==".asBase64ToBytes())
        assertEquals("-_-_AA==", data.toBase64StringUrl())
        assertContentEquals(data, "-_-_AA==".asBase64ToBytesUrl())
        val mime = ByteArray(60).toBase64StringMime()
        // 60 bytes encode to 80 characters, so MIME output breaks the line with CRLF after the
        // first 76.
        assertEquals("\r\n", mime.substring(76, 78))
        // Decoding the MIME form restores all 60 bytes despite the line break.
        assertContentEquals(ByteArray(60), mime.asBase64ToBytesMime())
    }

    @Test
    fun validators() {
        Validator.base64().validate("+/+/AA==")
        val e = assertFailsWith<ValidatingException> { Validator.base64().validate("@@") }
        assertIs<Base64ValidatingError>(e.error)
        // An empty string passes the alphabet check.
        Validator.base64Alphabet().validate("")
        val a = assertFailsWith<ValidatingException> { Validator.base64Alphabet().validate("Ab=-_") }
        // The error gives the index and character of the first rejected character: '-' at index 3,
        // so '=' at index 2 was accepted.
        assertEquals(IncorrectCharValidatingError(3, '-'), a.error)
    }

    @Test
    fun hex() {
        // Decoding accepts lowercase, and encoding writes uppercase.
        assertContentEquals(byteArrayOf(10, -1), "0aFF".asHexToBytes())
        assertEquals("0AFF", byteArrayOf(10, -1).toHexString())
        // The separator defaults to a space and goes only between bytes; an empty input stays
        // empty.
        assertEquals("0A FF", "0AFF".asHexSeparateBytes())
        assertEquals("0A:0B:0C", "0A0B0C".asHexSeparateBytes(":"))
        assertEquals("", "".asHexSeparateBytes())
        assertContentEquals(byteArrayOf(-1), Mapper.hexStringToBytes.direct("ff"))
        // An odd length and a non-hex digit both throw IllegalArgumentException.
        assertFailsWith<IllegalArgumentException> { "ABC".asHexToBytes() }
        assertFailsWith<IllegalArgumentException> { "0G".asHexToBytes() }
    }
}
