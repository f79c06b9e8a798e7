/*
 * Serializes Single, Pair and Triple by running one writer per component on the same sink, in
 * component order. The direct forms write a value at once. The BytesIO forms return a reusable
 * writer lambda that calls the direct form, so tuples of tuples can be written by nesting them.
 */
package org.melvovio.base.data.bytes.receiver

import org.melvovio.base.data.bytes.BytesIO
import org.melvovio.base.data.single.Single

inline fun <T> ((Byte) -> Unit).writeSingle(
    single: Single<T>,
    write: ((Byte) -> Unit).(T) -> Unit,
) = write(
    this,
    single.value,
)

/**
 * noinline is required because the writer is captured by the returned lambda instead of being
 * called inline.
 */
inline fun <T> BytesIO.writeSingle(
    noinline write: ((Byte) -> Unit).(T) -> Unit,
): ((Byte) -> Unit).(Single<T>) -> Unit = { single ->
    writeSingle(
        single,
        write,
    )
}

inline fun <A, B> ((Byte) -> Unit).writePair(
    pair: Pair<A, B>,
    writeFirst: ((Byte) -> Unit).(A) -> Unit,
    writeSecond: ((Byte) -> Unit).(B) -> Unit,
) {
    // First is written before second, so a reader must consume them in the same order.
    writeFirst(this, pair.first)
    writeSecond(this, pair.second)
}

inline fun <A, B> BytesIO.writePair(
    noinline writeFirst: ((Byte) -> Unit).(A) -> Unit,
    noinline writeSecond: ((Byte) -> Unit).(B) -> Unit,
): ((Byte) -> Unit).(Pair<A, B>) -> Unit = { pair ->
    writePair(pair, writeFirst, writeSecond)
}

inline fun <A, B, C> ((Byte) -> Unit).writeTriple(
    triple: Triple<A, B, C>,
    writeFirst: ((Byte) -> Unit).(A) -> Unit,
    writeSecond: ((Byte) -> Unit).(B) -> Unit,
    writeThird: ((Byte) -> Unit).(C) -> Unit,
) {
    writeFirst(this, triple.first)
    writeSecond(this, triple.second)
    writeThird(this, triple.third)
}

inline fun <A, B, C> BytesIO.writeTriple(
    noinline writeFirst: ((Byte) -> Unit).(A) -> Unit,
    noinline writeSecond: ((Byte) -> Unit).(B) -> Unit,
    noinline writeThird: ((Byte) -> Unit).(C) -> Unit,
): ((Byte) -> Unit).(Triple<A, B, C>) -> Unit = { triple ->
    writeTriple(triple, writeFirst, writeSecond, writeThird)
}
