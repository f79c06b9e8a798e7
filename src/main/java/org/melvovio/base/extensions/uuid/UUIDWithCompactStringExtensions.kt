/*
 * Builds a String-to-UUID mapper by chaining upper-casing, hex-to-bytes and bytes-to-UUID mappers
 * with plus, and exposes it on the companion. The two extension functions each use one side of
 * that composed mapper: direct parses text, reverse formats a UUID.
 */
package org.melvovio.base.extensions.uuid

import java.util.UUID

import org.melvovio.base.data.mapper.Mapper
import org.melvovio.base.data.mapper.plus
import org.melvovio.base.extensions.hexStringToBytes

// Hex text is upper-cased in both directions before and after the hex conversion
private val compactStringToUUIDMapper: Mapper<String, UUID> =
    Mapper<String, String>(
        direct = String::toUpperCase,
        reverse = String::toUpperCase
    )
        .plus(Mapper.hexStringToBytes)
        .plus(Mapper.bytesToUUID)

val Mapper.Companion.compactStringToUUID: Mapper<String, UUID>
    get() = compactStringToUUIDMapper

fun UUID.toCompactString(): String =
    Mapper.compactStringToUUID.reverse(this)

/**
 * Text in either letter case is accepted, since it is upper-cased before hex decoding.
 */
fun String.asCompactStringToUUID(): UUID =
    Mapper.compactStringToUUID.direct(this)
