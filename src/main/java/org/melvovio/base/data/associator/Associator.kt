/*
 * Declares a keyed store whose written value type W may differ from its read type R.
 */
package org.melvovio.base.data.associator

interface Associator<K, W, R> {

    companion object

    fun read(key: K): R

    fun write(key: K, value: W)

}
