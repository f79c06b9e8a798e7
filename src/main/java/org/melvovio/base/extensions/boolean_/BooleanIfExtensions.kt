/*
 * Runs one of two lambdas, chosen by the receiver's value, and returns that lambda's result.
 */
package org.melvovio.base.extensions.boolean_

inline fun <R> Boolean.checkBoolean(
    ifTrue: () -> R,
    ifFalse: () -> R
): R = if (this) ifTrue() else ifFalse()
