/*
 * Convert between strings and bytes with java.util.Base64 in the basic, URL-safe and MIME
 * alphabets. Encoders pad with '=', and decoders throw IllegalArgumentException on invalid input.
 */
package org.melvovio.base.extensions

import java.util.Base64

fun String.asBase64ToBytes(): ByteArray = Base64.getDecoder().decode(this)

fun ByteArray.toBase64String(): String = Base64.getEncoder().encodeToString(this)


fun String.asBase64ToBytesUrl(): ByteArray = Base64.getUrlDecoder().decode(this)

fun ByteArray.toBase64StringUrl(): String = Base64.getUrlEncoder().encodeToString(this)


/**
 * The MIME decoder skips characters outside the alphabet, such as line breaks.
 */
fun String.asBase64ToBytesMime(): ByteArray = Base64.getMimeDecoder().decode(this)

/**
 * Output is split into lines of at most 76 characters separated by CRLF.
 */
fun ByteArray.toBase64StringMime(): String = Base64.getMimeEncoder().encodeToString(this)
