/*
 * Hex conversion through DatatypeConverter, plus a formatter that splits a hex string into
 * two-character groups.
 */
package org.melvovio.base.extensions

import javax.xml.bind.DatatypeConverter

import org.melvovio.base.data.mapper.Mapper

/**
 * Throws IllegalArgumentException on odd length or non-hex characters.
 */
fun String.asHexToBytes(): ByteArray = DatatypeConverter.parseHexBinary(this)


fun ByteArray.toHexString(): String = DatatypeConverter.printHexBinary(this)


/**
 * The separator goes after every odd index except the last, so "0A1B2C" gives "0A 1B 2C" and "ABC"
 * gives "AB C".
 */
fun String.asHexSeparateBytes(separator: String = " "): String =
    foldIndexed(initial = "") { index, acc, char ->
        val sep = if (index % 2 == 1 && index < length - 1) separator else ""
        acc + char + sep
    }


private val hexStringToBytesMapper = Mapper<String, ByteArray>(String::asHexToBytes, ByteArray::toHexString)

val Mapper.Companion.hexStringToBytes: Mapper<String, ByteArray>
    get() = hexStringToBytesMapper
