/*
 * Helpers that run a block only when the receiver compares a given way to another value and yield
 * null otherwise, plus two-argument max and min.
 */
package org.melvovio.base.extensions

/**
 * The action gets the receiver as this: 5.ifLargeThan(3) { this * 2 } gives 10, while
 * 2.ifLargeThan(3) { this * 2 } gives null.
 */
inline fun <O, T : Comparable<O>, R> T.ifLargeThan(other: O, action: T.() -> R) = if (this > other) action(this) else null

inline fun <O, T : Comparable<O>, R> T.ifLessThan(other: O, action: T.() -> R) = if (this < other) action(this) else null

inline fun <O, T : Comparable<O>, R> T.ifNotLessThan(other: O, action: T.() -> R) = if (this >= other) action(this) else null

inline fun <O, T : Comparable<O>, R> T.ifNotLargeThan(other: O, action: T.() -> R) = if (this <= other) action(this) else null

/**
 * Equality means compareTo returning 0, not equals, and this action takes no argument.
 */
inline fun <O, T : Comparable<O>, R> T.ifEqualsTo(other: O, action: () -> R) = if (this.compareTo(other) == 0) action() else null

inline fun <O, T : Comparable<O>, R> T.ifNotEqualsTo(other: O, action: (T) -> R) = if (this.compareTo(other) != 0) action(this) else null

fun <O, T : Comparable<O>> T.takeIfLargeThan(other: O) = if (this > other) it(this) else null

fun <O, T : Comparable<O>> T.takeIfLessThan(other: O) = if (this < other) it(this) else null

fun <O, T : Comparable<O>> T.takeIfNotLessThan(other: O) = if (this >= other) it(this) else null

fun <O, T : Comparable<O>> T.takeIfNotLargeThan(other: O) = if (this <= other) it(this) else null

/**
 * On a tie, max returns first and min returns second.
 */
fun <T : Comparable<T>> max(first: T, second: T) = if (first < second) second else first

fun <T : Comparable<T>> min(first: T, second: T) = if (first < second) first else second
