/*
 * Runs a lambda in place, at most once, only when a string is empty, non-empty, blank or
 * non-blank, and returns its result, or null when the check fails; the take functions reuse these
 * checks.
 */
package org.melvovio.base.extensions

import kotlin.contracts.ExperimentalContracts
import kotlin.contracts.InvocationKind
import kotlin.contracts.contract

@OptIn(ExperimentalContracts::class)
inline fun <R> String.ifEmpty(action: () -> R): R? {
    contract {
        callsInPlace(action, InvocationKind.AT_MOST_ONCE)
    }
    // A lambda that returns null gives the same result as a skipped lambda, so callers cannot tell
    // the two apart.
    return if (isEmpty()) action() else null
}

@OptIn(ExperimentalContracts::class)
inline fun <R> String.ifNotEmpty(action: (String) -> R): R? {
    contract {
        callsInPlace(action, InvocationKind.AT_MOST_ONCE)
    }
    return if (isNotEmpty()) action(this) else null
}

@OptIn(ExperimentalContracts::class)
inline fun <R> String.ifBlank(action: () -> R): R? {
    contract {
        callsInPlace(action, InvocationKind.AT_MOST_ONCE)
    }
    // Blank covers whitespace-only strings such as "  " as well as "".
    return if (isBlank()) action() else null
}

@OptIn(ExperimentalContracts::class)
inline fun <R> String.ifNotBlank(action: (String) -> R): R? {
    contract {
        callsInPlace(action, InvocationKind.AT_MOST_ONCE)
    }
    return if (isNotBlank()) action(this) else null
}

/**
 * Inside the lambda, this is the receiver string, so the result is "" for an empty string and null
 * otherwise.
 */
fun String.takeIfEmpty() = ifEmpty { this }

fun String.takeIfNotEmpty() = ifNotEmpty(::it)

fun String.takeIfBlank() = ifBlank { this }

fun String.takeIfNotBlank() = ifNotBlank(::it)
