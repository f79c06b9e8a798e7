/*
 * Builds a list adapter from an item adapter by passing its read and write functions to readList
 * and writeCollection inside the BytesIO scope.
 */
package org.melvovio.base.data.bytes.adapter

import org.melvovio.base.data.bytes.BytesIO
import org.melvovio.base.data.bytes.provider.readList
import org.melvovio.base.data.bytes.receiver.writeCollection

fun <T> BytesAdapter.Companion.list(
    itemAdapter: BytesAdapter<T>
): BytesAdapter<List<T>> = with(BytesIO){
    BytesAdapter(
        read = readList(
            itemAdapter.read
        ),
        write = writeCollection(
            itemAdapter.write
        )
    )
}
