package org.melvovio.base.extensions

fun pass() = Unit //you can use for nothing to do

@Suppress("UNUSED_PARAMETER")
fun <P> pass(param: P) = pass() //you can use for nothing to do

/**
 * The condition is also the loop body; it runs at least once and the loop stops on its first
 * false.
 */
inline fun whileTrue(condition: () -> Boolean) {
    while (true){
        if (!condition()) {
            break
        }
    }
}
