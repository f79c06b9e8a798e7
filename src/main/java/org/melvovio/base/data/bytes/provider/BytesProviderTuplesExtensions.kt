package org.melvovio.base.data.bytes.provider

import org.melvovio.base.data.bytes.BytesIO
import org.melvovio.base.data.single.Single

/**
 * Components are read back to back in the order the writers wrote them.
 */
fun <T> BytesIO.readSingle(
    read: (() -> Byte).() -> T,
): (() -> Byte).() -> Single<T> = {
    Single(read())
}

/**
 * Arguments evaluate left to right, so first is read before second.
 */
fun <A, B> BytesIO.readPair(
    readFirst: (() -> Byte).() -> A,
    readSecond: (() -> Byte).() -> B,
): (() -> Byte).() -> Pair<A, B> = {
    Pair(readFirst(), readSecond())
}

fun <A, B, C> BytesIO.readTriple(
    readFirst: (() -> Byte).() -> A,
    readSecond: (() -> Byte).() -> B,
    readThird: (() -> Byte).() -> C,
): (() -> Byte).() -> Triple<A, B, C> = {
    Triple(readFirst(), readSecond(), readThird())
}
