/*
 * Builds Associator views that convert values between outer types and the wrapped Associator's
 * types. Each view is an anonymous object whose read ends in the source's read and whose write
 * ends in the source's write, so it stores nothing of its own and changes are visible through
 * both.
 */
package org.melvovio.base.data.associator

import org.melvovio.base.data.mapper.Mapper

/**
 * The converters receive the source's read or write itself, so they may use other keys, call it
 * several times, or skip it.
 */
inline fun <K : Any, VII, VIO, VOI, VOO> Associator<K, VII, VIO>.map(
    crossinline convertReader: (
        key: K,
        getSource: (key: K) -> VIO,
    ) -> VOO,
    crossinline convertWriter: (
        key: K,
        value: VOI,
        put: (key: K, value: VII) -> Unit,
    ) -> Unit,
) = object : Associator<K, VOI, VOO> {

    override fun read(key: K): VOO = convertReader(key, this@map::read)

    override fun write(key: K, value: VOI) = convertWriter(key, value, this@map::write)

}

inline fun <K : Any, VII, VIO, VOI, VOO> Associator<K, VII, VIO>.map(
    crossinline direct: (VIO) -> VOO,
    crossinline reverse: (VOI) -> VII,
) = object : Associator<K, VOI, VOO> {

    override fun read(key: K): VOO = this@map.read(key).let(direct)

    override fun write(key: K, value: VOI) = this@map.write(key, value = reverse(value))
}

/**
 * The source must read and write the same type VI, which the Mapper converts to VO in both
 * directions.
 */
fun <K : Any, VI, VO> Associator<K, VI, VI>.map(
    mapper: Mapper<VI, VO>,
) = map(
    direct = mapper.direct,
    reverse = mapper.reverse,
)

inline fun <K : Any, VI, VIO, VOO> Associator<K, VI, VIO>.mapReader(
    crossinline convertReader: (
        key: K,
        getSource: (key: K) -> VIO,
    ) -> VOO,
) = object : Associator<K, VI, VOO> {

    override fun read(key: K): VOO = convertReader(
        key,
        { sourceKey -> this@mapReader.read(key = sourceKey) },
    )

    override fun write(key: K, value: VI) = this@mapReader.write(key, value)

}

inline fun <K : Any, VII, VOI, VO> Associator<K, VII, VO>.mapWriter(
    crossinline convertWriter: (
        key: K,
        value: VOI,
        put: (key: K, value: VII) -> Unit,
    ) -> Unit,
) = object : Associator<K, VOI, VO> {

    override fun read(key: K): VO = this@mapWriter.read(key)

    override fun write(key: K, value: VOI) = convertWriter(key, value, this@mapWriter::write)

}
