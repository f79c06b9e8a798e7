/*
 * Factory extensions on Lateinit's companion that build a LateinitAsync; mutex and unsafeAsync
 * both delegate to async and differ only in the SafeContextAsync they pass.
 */
package org.melvovio.base.data.possible.lateinit

import org.melvovio.base.utils.safe.async.SafeContextAsync
import org.melvovio.base.utils.safe.async.mutex
import org.melvovio.base.utils.safe.async.unsafe

fun <T> Lateinit.Companion.async(
    safeContext: SafeContextAsync,
): LateinitAsync<T> = LateinitAsync<T>(
    safeContext = safeContext,
)

fun <T> Lateinit.Companion.mutex(): LateinitAsync<T> = async(
    safeContext = SafeContextAsync.mutex(),
)

fun <T> Lateinit.Companion.unsafeAsync(): LateinitAsync<T> = async(
    safeContext = SafeContextAsync.unsafe,
)
