/*
 * Flattens a nested Maybe: an outer Success returns the inner Maybe as is, and an outer Error is
 * rewrapped.
 */
package org.melvovio.base.data.maybe

fun <T> Maybe<Maybe<T>>.collapse(): Maybe<T> =
    when (this) {
        is Maybe.Success -> value
        is Maybe.Error -> Maybe.error(throwable)
    }
