package org.melvovio.base.data.translator

import org.melvovio.base.data.locale.Locale
import org.melvovio.base.data.locale.reduce
import org.melvovio.base.extensions.it

class TranslationItem<T: Any?>(
        private val provider: (Locale) -> T
) {

    // Falls back to the reduced locale when there is no translation for the given one
    operator fun get(
            locale: Locale
    ): T = provider(locale) ?: run {
        // Recurses until the provider gives a non-null value, and throws once the locale cannot be
        // reduced further.
        val reducedLocale = it(locale.reduce() ?: throw IllegalArgumentException("Base translation not exists"))
        get(reducedLocale)
    }

}
