/*
 * Steps a Locale one level toward Empty. The region is dropped first, then the language, and null
 * is returned once Empty is reached.
 */
package org.melvovio.base.data.locale

fun Locale.reduce(): Locale? = when (this) {
    is Locale.LanguageWithRegion -> Locale.Language(language = language)
    is Locale.Language -> Locale.Empty
    Locale.Empty -> null
}

inline fun <R> Locale.reduce(
    ifReduced: (Locale) -> R,
    ifAlreadyEmpty: () -> R,
): R = reduce().let { reduced ->
    if (reduced != null) ifReduced(reduced) else ifAlreadyEmpty()
}

/**
 * Returns the reduced locale, or the fallback from ifAlreadyEmpty when the locale is already
 * Empty.
 */
inline fun Locale.reduce(
    ifAlreadyEmpty: () -> Locale,
): Locale = reduce(
    ifReduced = { locale -> locale },
    ifAlreadyEmpty = ifAlreadyEmpty,
)
