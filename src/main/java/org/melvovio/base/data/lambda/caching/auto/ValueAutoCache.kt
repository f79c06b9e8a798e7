/*
 * Makes cache access one caller at a time: getValue holds this object's monitor around
 * getValueNotSync.
 */
package org.melvovio.base.data.lambda.caching.auto

import org.melvovio.base.data.helpers.Time

class ValueAutoCache<T : Any>(cacheLifetime: Time? = null) : ValueAutoCacheBase<T>(cacheLifetime) {
    inline fun getValue(crossinline valueResolver: () -> T): T =
            synchronized(this) { getValueNotSync(valueResolver) }
}
