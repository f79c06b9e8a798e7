/*
 * Builds Associator instances from a pair of lambdas. It also adapts a mutable map into an
 * associator whose reads and writes go straight to that map, with no copy.
 */
package org.melvovio.base.data.associator

inline fun <K, W, R> Associator.Companion.create(
    crossinline read: (K) -> R,
    crossinline write: (K, W) -> Unit
): Associator<K, W, R> = object : Associator<K, W, R> {

    override fun read(
        key: K
    ): R = read.invoke(key)

    override fun write(
        key: K,
        value: W
    ) = write.invoke(key, value)

}


fun <K, V> MutableMap<K, V>.toAssociator(): Associator<K, V, V> =
    Associator.create<K, V, V>(
        read = { key -> this[key] as V },
        write = { key, value -> this[key] = value }
    )

fun <K, V> Associator.Companion.byHashMap() = HashMap<K, V>()
    .toAssociator()
