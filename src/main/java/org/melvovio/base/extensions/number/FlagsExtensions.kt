/*
 * Sets or clears bit flags on Byte, Short, Int and Long values and returns the result, leaving the
 * receiver unchanged. Each type's accept and reject just call its useFlag with add set to true or
 * false.
 */
package org.melvovio.base.extensions.number

import org.melvovio.base.extensions.and
import org.melvovio.base.extensions.or
import kotlin.experimental.inv

/**
 * Adding ORs the flag in, and removing ANDs with the inverted flag. Other bits are kept: 0b0110
 * with 0b0100 removed gives 0b0010.
 */
fun Byte.useFlag(flag: Byte, add: Boolean = true): Byte =
        if (add) this.or(flag)
        else this.and(flag.inv())

fun Byte.accept(flag: Byte): Byte = useFlag(flag, true)

fun Byte.reject(flag: Byte): Byte = useFlag(flag, false)


fun Short.useFlag(flag: Short, add: Boolean = true): Short =
        if (add) this.or(flag)
        else this.and(flag.inv())

fun Short.accept(flag: Short): Short = useFlag(flag, true)

fun Short.reject(flag: Short): Short = useFlag(flag, false)


fun Int.useFlag(flag: Int, add: Boolean = true): Int =
        if (add) this.or(flag)
        else this.and(flag.inv())

fun Int.accept(flag: Int): Int = useFlag(flag, true)

fun Int.reject(flag: Int): Int = useFlag(flag, false)


fun Long.useFlag(flag: Long, add: Boolean = true): Long =
        if (add) this.or(flag)
        else this.and(flag.inv())

fun Long.accept(flag: Long): Long = useFlag(flag, true)

fun Long.reject(flag: Long): Long = useFlag(flag, false)
