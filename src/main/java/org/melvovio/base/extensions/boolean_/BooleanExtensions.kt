/*
 * Runs a lambda, or passes the receiver through, only when the Boolean has the wanted value;
 * otherwise it yields null.
 */
package org.melvovio.base.extensions.boolean_

inline fun <R> Boolean.ifTrue(
    action: () -> R
): R? = if (this) action() else null

inline fun <R> Boolean.ifFalse(
    action: () -> R
): R? = if (!this) action() else null

fun Boolean.takeIfTrue(): Boolean? = takeIf { it }

fun Boolean.takeIfFalse(): Boolean? = takeIf { !it }
