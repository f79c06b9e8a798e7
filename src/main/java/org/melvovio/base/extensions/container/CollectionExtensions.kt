/*
 * Branches on whether a collection is empty, handing the collection on typed as C so callers keep
 * its concrete type.
 */
package org.melvovio.base.extensions.container

inline fun <T, C : Collection<T>, R> C.ifEmpty(
    action: () -> R
): R? = if (isEmpty()) action() else null

inline fun <T, C : Collection<T>, R> C.ifNotEmpty(
    action: (C) -> R
): R? = if (isNotEmpty()) action(this) else null

fun <T, C : Collection<T>> C.takeIfEmpty(): C? = takeIf { it.isEmpty() }

fun <T, C : Collection<T>> C.takeIfNotEmpty(): C? = takeIf(Collection<T>::isNotEmpty)

/**
 * A null from takeIfNotEmpty means the collection is empty, so the non-empty branch always
 * receives the receiver itself.
 */
inline fun <T, C : Collection<T>, R> C.checkIsNotEmpty(
    ifNotEmpty: (C) -> R,
    ifEmpty: () -> R
): R = takeIfNotEmpty()
    .let { if (it != null) ifNotEmpty(it) else ifEmpty() }
