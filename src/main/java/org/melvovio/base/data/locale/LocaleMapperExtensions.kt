package org.melvovio.base.data.locale

import org.melvovio.base.data.mapper.Mapper

/**
 * Pairs Locale.parser with toString so parsing and formatting use the same separator.
 */
fun Locale.Companion.stringToLocaleMapper(
    separator: LocaleSeparator = LocaleSeparator.default,
): Mapper<String, Locale> = Mapper(
    Locale.parser(separator),
    { locale: Locale -> locale.toString(separator) },
)
