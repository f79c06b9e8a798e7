/*
 * Builds a Hashed from the SHA-256 digest of a string's UTF-8 bytes.
 */
package org.melvovio.base.data.hashed

import java.security.MessageDigest

/**
 * The getter returns a new MessageDigest on each access, so calls share no digest state.
 */
private val digest get() = MessageDigest.getInstance("SHA-256")

fun Hashed.Companion.fromString(string: String): Hashed = Hashed(
    value = digest.digest(string.toByteArray(Charsets.UTF_8))
)
