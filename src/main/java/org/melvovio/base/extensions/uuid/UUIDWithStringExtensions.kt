/*
 * Wraps UUID.fromString and UUID.toString as one shared Mapper; fromString throws
 * IllegalArgumentException on malformed text.
 */
package org.melvovio.base.extensions.uuid

import java.util.UUID

import org.melvovio.base.data.mapper.Mapper

private val stringToUUIDMapper = Mapper<String, UUID>(
    direct = { string -> UUID.fromString(string) },
    reverse = UUID::toString
)

val Mapper.Companion.stringToUUID: Mapper<String, UUID>
    get() = stringToUUIDMapper
