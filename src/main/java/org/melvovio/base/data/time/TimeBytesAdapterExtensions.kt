/*
 * Exposes one shared byte adapter for Time, made by mapping the Long adapter through
 * Time.longMapper.
 */
package org.melvovio.base.data.time

import org.melvovio.base.data.bytes.adapter.BytesAdapter
import org.melvovio.base.data.bytes.adapter.long
import org.melvovio.base.data.bytes.adapter.map

/**
 * Built once, then returned by every getter call.
 */
private val timeBytesAdapter: BytesAdapter<Time> = BytesAdapter.long.map(
    mapper = Time.longMapper,
)

val Time.Companion.bytesAdapter: BytesAdapter<Time>
    get() = timeBytesAdapter
