/*
 * Renders a Locale as its parts joined by a separator. For Empty, joining an empty list gives an
 * empty string.
 */
package org.melvovio.base.data.locale

fun Locale.toString(separator: LocaleSeparator): String = when (this) {
    is Locale.Language -> listOf(language)
    is Locale.LanguageWithRegion -> listOf(
        language,
        region
    )

    Locale.Empty -> emptyList()
}.joinToString(
    separator = separator.value
)

/**
 * Sums the language length, the separator length and the region length, which is the two-part
 * case.
 */
fun Locale.Companion.maxLength(
    separator: LocaleSeparator = LocaleSeparator.default,
) = LocaleLanguage.length +
        separator.length +
        LocaleRegion.length
