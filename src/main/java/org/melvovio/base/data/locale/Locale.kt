/*
 * Models a locale with no parts, a language, or a language plus region. Each variant's toString
 * uses the separator-taking extension with the default separator.
 */
package org.melvovio.base.data.locale

sealed class Locale {

    object Empty : Locale() {
        override fun toString(): String = toString(LocaleSeparator.default)
    }

    data class Language(
        val language: LocaleLanguage,
    ) : Locale() {
        override fun toString(): String = toString(LocaleSeparator.default)
    }

    data class LanguageWithRegion(
        val language: LocaleLanguage,
        val region: LocaleRegion,
    ) : Locale() {
        override fun toString(): String = toString(LocaleSeparator.default)
    }

    companion object
}
