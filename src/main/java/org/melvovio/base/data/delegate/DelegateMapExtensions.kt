/*
 * Wraps a delegate so each read converts its freshly read value.
 */
package org.melvovio.base.data.delegate

inline fun <I, O> Delegate<I>.map(
        crossinline convert: (I) -> O
): Delegate<O> = object : Delegate<O>() {

    override fun get(): O = this@map
            .get()
            .let(convert)

}
