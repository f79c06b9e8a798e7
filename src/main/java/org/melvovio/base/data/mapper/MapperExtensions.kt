package org.melvovio.base.data.mapper

/**
 * Maps through this mapper, then through the other; reverse goes back the other way round.
 */
operator fun <A, B, C> Mapper<A, B>.plus(other: Mapper<B, C>): Mapper<A, C> = Mapper(
    direct = { a -> other.direct(direct(a)) },
    reverse = { c -> reverse(other.reverse(c)) }
)

val <I, O> Mapper<I, O>.reversed: Mapper<O, I>
    get() = Mapper(reverse, direct)

fun <T> Mapper.Companion.pipe(): Mapper<T, T> = Mapper(
    direct = { it },
    reverse = { it }
)
