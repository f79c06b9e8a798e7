/*
 * Factory functions build BoxSync: sync accepts any SafeContext, synchronized calls
 * SafeContext.synchronized() once for each new box, and unsafe reuses the shared
 * SafeContext.unsafe.
 */
package org.melvovio.base.data.possible.box

import org.melvovio.base.utils.safe.SafeContext
import org.melvovio.base.utils.safe.synchronized
import org.melvovio.base.utils.safe.unsafe

fun <T> Box.Companion.sync(
    safeContext: SafeContext,
): BoxSync<T> = BoxSync(safeContext = safeContext)

fun <T> Box.Companion.synchronized(): BoxSync<T> = sync(
    safeContext = SafeContext.synchronized(),
)

fun <T> Box.Companion.unsafe(): BoxSync<T> = sync(
    safeContext = SafeContext.unsafe,
)
