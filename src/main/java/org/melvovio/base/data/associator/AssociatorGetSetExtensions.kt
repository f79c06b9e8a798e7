/*
 * Adds index syntax, so assoc[key] calls read and assoc[key] = value calls write.
 */
package org.melvovio.base.data.associator

operator fun <K, VI, VO> Associator<K, VI, VO>.get(
    key: K
): VO = read(key)

operator fun <K, VI, VO> Associator<K, VI, VO>.set(
    key: K,
    value: VI
) {
    write(key, value)
}
