package org.melvovio.base.data.associator

import java.lang.ref.WeakReference

/**
 * Values are held weakly: a collected value reads as null, as a missing one does.
 */
fun <K : Any, V : Any> Associator<K, WeakReference<V>?, WeakReference<V>?>.resolveWeakReference(): Associator<K, V?, V?> =
    map(
        direct = { reference -> reference?.get() },
        reverse = { value -> value?.let(::WeakReference) },
    )
