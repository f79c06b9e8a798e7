/*
 * Sign checks for Short values: the if-helpers run the action and return its result only when the
 * sign matches, and the takeIf-helpers return the value itself, with both giving null otherwise. A
 * null result can also come from an action that itself returns null.
 */
package org.melvovio.base.extensions.number

//---------------------------------------------------------------------------------

inline fun <R> Short.ifPositive(
    action: (Short) -> R?
): R? = if (this > 0) action(this) else null

inline fun <R> Short.ifNegative(
    action: (Short) -> R?
): R? = if (this < 0) action(this) else null

inline fun <R> Short.ifNotNegative(
    action: (Short) -> R?
): R? = if (this >= 0) action(this) else null

inline fun <R> Short.ifNotPositive(
    action: (Short) -> R?
): R? = if (this <= 0) action(this) else null

/**
 * The action takes no argument because the value is known to be zero. The literal is converted
 * because Kotlin does not allow comparing a Short with an Int using ==.
 */
inline fun <R> Short.ifZero(
    action: () -> R?
): R? = if (this == 0.toShort()) action() else null

inline fun <R> Short.ifNotZero(
    action: (Short) -> R?
): R? = if (this != 0.toShort()) action(this) else null

//---------------------------------------------------------------------------------

fun Short.takeIfPositive(): Short? = takeIf { this > 0 }

fun Short.takeIfNegative(): Short? = takeIf { this < 0 }

/**
 * Zero passes here and in takeIfNotPositive, so takeIfNotNegative of 0 returns 0 while
 * takeIfPositive of 0 returns null.
 */
fun Short.takeIfNotNegative(): Short? = takeIf { this >= 0 }

fun Short.takeIfNotPositive(): Short? = takeIf { this <= 0 }

fun Short.takeIfZero(): Short? = takeIf { this == 0.toShort() }

fun Short.takeIfNotZero(): Short? = takeIf { this != 0.toShort() }

//---------------------------------------------------------------------------------
