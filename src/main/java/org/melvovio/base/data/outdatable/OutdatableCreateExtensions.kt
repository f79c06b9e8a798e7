/*
 * Builds Outdatable instances: till takes an absolute expiry, since computes the expiry as
 * lifetime plus a start time that defaults to now, and eternal passes null.
 */
package org.melvovio.base.data.outdatable

import org.melvovio.base.data.time.Time
import org.melvovio.base.data.time.now

fun <T> Outdatable.Companion.till(
    value: T,
    actualTill: Time?,
): Outdatable<T> = Outdatable(
    value = value,
    actualTill = actualTill,
)

/**
 * A null lifetime skips the addition and yields a value that never expires.
 */
fun <T> Outdatable.Companion.since(
    value: T,
    lifetime: Time?,
    since: Time = Time.now(),
): Outdatable<T> = till(
    value = value,
    actualTill = lifetime?.let { lifetime + since },
)

fun <T> Outdatable.Companion.eternal(
    value: T,
): Outdatable<T> = till(
    value = value,
    actualTill = null,
)
