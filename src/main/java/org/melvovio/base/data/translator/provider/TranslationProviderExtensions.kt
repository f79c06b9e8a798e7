/*
 * Adds per-locale memoization to translation providers, holding computed results through weak
 * references.
 */
package org.melvovio.base.data.translator.provider

import org.melvovio.base.data.associator.Associator
import org.melvovio.base.data.associator.byHashMap
import org.melvovio.base.data.associator.resolveWeakReference
import org.melvovio.base.data.associator.toAutoAssociator
import org.melvovio.base.data.locale.Locale
import org.melvovio.base.data.single.Single
import java.lang.ref.WeakReference

/**
 * Keys a hash map by locale with weak references to Single wrappers; the auto associator builds
 * Single(this(locale)) for a locale, and the returned lambda unwraps its value, asserting the
 * lookup is non-null.
 */
fun <T> TranslationProvider<T>.cache(): TranslationProvider<T> =
        Associator.byHashMap<Locale, WeakReference<Single<T>>?>()
                .resolveWeakReference()
                .toAutoAssociator { Single(this(it)) }
                .let { cache ->
                    { locale: Locale -> cache(locale)!!.value }
                }
