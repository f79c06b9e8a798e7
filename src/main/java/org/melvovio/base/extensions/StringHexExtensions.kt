package org.melvovio.base.extensions

import javax.xml.bind.DatatypeConverter

fun String.asHexToBytes(): ByteArray = DatatypeConverter.parseHexBinary(this)


fun ByteArray.toHexString(): String = DatatypeConverter.printHexBinary(this)


/**
 * Puts the separator after every second char but not at the end: "0AFF" becomes "0A FF".
 */
fun String.asHexSeparateBytes(separator: String = " "): String =
    foldIndexed(initial = "") { index, acc, char ->
        val sep = if (index % 2 == 1 && index < length - 1) separator else ""
        acc + char + sep
    }
