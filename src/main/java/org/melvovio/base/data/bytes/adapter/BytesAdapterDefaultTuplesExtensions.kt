/*
 * Composes adapters for Single, Pair and Triple from per-component adapters. Each builder enters
 * the BytesIO scope and hands the component readers to the matching readX helper and the component
 * writers to the matching writeX helper. The components are passed in the same order on both
 * sides.
 */
package org.melvovio.base.data.bytes.adapter

import org.melvovio.base.data.bytes.BytesIO
import org.melvovio.base.data.bytes.provider.readPair
import org.melvovio.base.data.bytes.provider.readSingle
import org.melvovio.base.data.bytes.provider.readTriple
import org.melvovio.base.data.bytes.receiver.writePair
import org.melvovio.base.data.bytes.receiver.writeSingle
import org.melvovio.base.data.bytes.receiver.writeTriple
import org.melvovio.base.data.single.Single

/**
 * Lifts a value adapter to Single<T> through readSingle and writeSingle, which receive the value
 * adapter's read and write functions.
 */
fun <T> BytesAdapter.Companion.single(
    valueBytesAdapter: BytesAdapter<T>
): BytesAdapter<Single<T>> = with(BytesIO) {
    BytesAdapter(
        read = readSingle(
            valueBytesAdapter.read
        ),
        write = writeSingle(
            valueBytesAdapter.write
        )
    )
}


/**
 * The first and second adapters go to readPair and writePair in the same order. Changing the order
 * on only one side would make the reader expect a different component than the writer produced.
 */
fun <A, B> BytesAdapter.Companion.pair(
    firstBytesAdapter: BytesAdapter<A>,
    secondBytesAdapter: BytesAdapter<B>
): BytesAdapter<Pair<A, B>> = with(BytesIO) {
    BytesAdapter(
        read = readPair(
            firstBytesAdapter.read,
            secondBytesAdapter.read
        ),
        write = writePair(
            firstBytesAdapter.write,
            secondBytesAdapter.write
        )
    )
}


/**
 * Follows the same pattern as pair, with a third component. For example, triple(string(),
 * string(), list(string())) decodes two strings and then a list, in the order they were given.
 */
fun <A, B, C> BytesAdapter.Companion.triple(
    firstBytesAdapter: BytesAdapter<A>,
    secondBytesAdapter: BytesAdapter<B>,
    thirdBytesAdapter: BytesAdapter<C>
): BytesAdapter<Triple<A, B, C>> = with(BytesIO) {
    BytesAdapter(
        read = readTriple(
            firstBytesAdapter.read,
            secondBytesAdapter.read,
            thirdBytesAdapter.read
        ),
        write = writeTriple(
            firstBytesAdapter.write,
            secondBytesAdapter.write,
            thirdBytesAdapter.write
        )
    )
}
