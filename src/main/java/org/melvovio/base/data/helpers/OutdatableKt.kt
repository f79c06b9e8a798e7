/*
 * Passes the stored value to ifActual while its lifetime lasts; a null receiver or an expired
 * value goes to ifOutdated.
 */
package org.melvovio.base.data.helpers

inline fun <T : Any, R> Outdatable<T>?.checkActual(
    ifActual: (T) -> R,
    ifOutdated: () -> R
): R {
    this ?: return ifOutdated()
    val actual = lifetime == null
            || (timestamp + lifetime) >= Time.now()
    return if (actual) ifActual(initialValue) else ifOutdated()
}
