/*
 * Builds a parser that splits the input on the separator and turns one or two parts into a Locale
 * variant. More than two parts throws a structure error.
 */
package org.melvovio.base.data.locale

import org.melvovio.base.utils.validator.error.exception

fun Locale.Companion.parser(
    separator: LocaleSeparator = LocaleSeparator.default,
): (String) -> Locale {

    // Created once per parser, so every over-long input throws this same exception instance.
    val exceptionOnStructureError = LocaleStructureValidatingError().exception

    val toLocale = toLocale@{ parts: List<String> ->

        if (parts.size > 2) {

            throw exceptionOnStructureError

        }

        // A single empty part means the encoded string was empty
        val empty = parts.run { size == 1 && get(0).isEmpty() }
        if (empty) {

            Locale.Empty

        } else {

            val language = parts
                .getOrNull(0)
                ?.let(::LocaleLanguage)
                ?: return@toLocale Locale.Empty

            // A second part becomes the region and yields LanguageWithRegion. Without one, the
            // result is Language.
            val region = parts
                .getOrNull(1)
                ?.let(::LocaleRegion)

            if (region != null) {
                Locale.LanguageWithRegion(
                    language = language,
                    region = region,
                )
            } else {
                Locale.Language(
                    language = language,
                )
            }
        }

    }

    return { encoded ->
        encoded
            .split(separator.value)
            .let(toLocale)
    }
}
