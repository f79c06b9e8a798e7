/*
 * Factory extensions on Lateinit's companion that build a LateinitSync; synchronized and unsafe
 * delegate to sync, passing SafeContext.synchronized() or SafeContext.unsafe.
 */
package org.melvovio.base.data.possible.lateinit

import org.melvovio.base.utils.safe.SafeContext
import org.melvovio.base.utils.safe.synchronized
import org.melvovio.base.utils.safe.unsafe

fun <T> Lateinit.Companion.sync(
    safeContext: SafeContext,
): LateinitSync<T> = LateinitSync<T>(
    safeContext = safeContext,
)

fun <T> Lateinit.Companion.synchronized(): LateinitSync<T> = sync(
    safeContext = SafeContext.synchronized(),
)

fun <T> Lateinit.Companion.unsafe(): LateinitSync<T> = sync(
    safeContext = SafeContext.unsafe,
)
