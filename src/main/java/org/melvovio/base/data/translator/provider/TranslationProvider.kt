/*
 * Names a function that yields a translation value for a locale.
 */
package org.melvovio.base.data.translator.provider

import org.melvovio.base.data.locale.Locale

typealias TranslationProvider<T> = (Locale) -> T
