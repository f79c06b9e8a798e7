package org.melvovio.base.utils.base64

/**
 * The chars a Base64 string may hold, the padding '=' included.
 */
data class Base64Alphabet(
    val chars: Set<Char>,
) {

    companion object {

        val default: Base64Alphabet = Base64Alphabet(
            chars = (('A'..'Z') + ('a'..'z') + ('0'..'9') + listOf('+', '/', '=')).toSet()
        )
    }
}
