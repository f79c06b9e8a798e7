/*
 * Maps a nullable Boolean's three states (true, false, null) to a result, taking each branch
 * either as a lambda that runs only when its state matches or as a value already computed. The
 * check overloads cover every mix of lambda and value and always return R. The ifX helpers return
 * R? and give null for any state they do not cover.
 */
package org.melvovio.base.extensions.boolean_

/**
 * Each lambda runs only for its own state, so work meant for the other branches is never done.
 */
inline fun <R> Boolean?.check(
    ifTrue: () -> R,
    ifFalse: () -> R,
    ifNotExists: () -> R,
): R =
    when (this) {
        true -> ifTrue()
        false -> ifFalse()
        null -> ifNotExists()
    }

inline fun <R> Boolean?.check(
    ifTrue: () -> R,
    ifFalse: () -> R,
    forNotExists: R,
): R =
    when (this) {
        true -> ifTrue()
        false -> ifFalse()
        null -> forNotExists
    }

inline fun <R> Boolean?.check(
    ifTrue: () -> R,
    forFalse: R,
    ifNotExists: () -> R,
): R =
    when (this) {
        true -> ifTrue()
        false -> forFalse
        null -> ifNotExists()
    }

inline fun <R> Boolean?.check(
    ifTrue: () -> R,
    forFalse: R,
    forNotExists: R,
): R =
    when (this) {
        true -> ifTrue()
        false -> forFalse
        null -> forNotExists
    }

inline fun <R> Boolean?.check(
    forTrue: R,
    ifFalse: () -> R,
    ifNotExists: () -> R,
): R =
    when (this) {
        true -> forTrue
        false -> ifFalse()
        null -> ifNotExists()
    }

inline fun <R> Boolean?.check(
    forTrue: R,
    ifFalse: () -> R,
    forNotExists: R,
): R =
    when (this) {
        true -> forTrue
        false -> ifFalse()
        null -> forNotExists
    }

inline fun <R> Boolean?.check(
    forTrue: R,
    forFalse: R,
    ifNotExists: () -> R,
): R =
    when (this) {
        true -> forTrue
        false -> forFalse
        null -> ifNotExists()
    }

/**
 * Not inline, since it takes no lambdas; the caller evaluates all three values before the call.
 */
fun <R> Boolean?.check(
    forTrue: R,
    forFalse: R,
    forNotExists: R,
): R =
    when (this) {
        true -> forTrue
        false -> forFalse
        null -> forNotExists
    }

/**
 * A null result can mean the state did not match or that ifTrue itself returned null, because R
 * may be nullable.
 */
inline fun <R> Boolean?.ifTrue(
    ifTrue: () -> R,
): R? = if (this == true) ifTrue() else null

inline fun <R> Boolean?.ifFalse(
    ifFalse: () -> R,
): R? = if (this == false) ifFalse() else null

fun <R> Boolean?.ifTrue(
    forTrue: R,
): R? = if (this == true) forTrue else null

fun <R> Boolean?.ifFalse(
    forFalse: R,
): R? = if (this == false) forFalse else null

/**
 * The lambda receives the smart-cast non-null Boolean, so one lambda can branch on true versus
 * false.
 */
inline fun <R> Boolean?.ifTrueOrFalse(
    ifTrueOrFalse: (Boolean) -> R,
): R? = if (this != null) ifTrueOrFalse(this) else null

fun <R> Boolean?.ifTrueOrFalse(
    forTrueOrFalse: R,
): R? = if (this != null) forTrueOrFalse else null

/**
 * The receiver is passed as Boolean? because it may be true or null; for example, null runs the
 * lambda with null, while false returns null without calling it.
 */
inline fun <R> Boolean?.ifTrueOrNotExists(
    ifTrueOrNotExists: (Boolean?) -> R,
): R? = if (this != false) ifTrueOrNotExists(this) else null

fun <R> Boolean?.ifTrueOrNotExists(
    forTrueOrNotExists: R,
): R? = if (this != false) forTrueOrNotExists else null

/**
 * Runs for false or null and skips only true.
 */
inline fun <R> Boolean?.ifFalseOrNotExists(
    ifFalseOrNotExists: (Boolean?) -> R,
): R? = if (this != true) ifFalseOrNotExists(this) else null

fun <R> Boolean?.ifFalseOrNotExists(
    forFalseOrNotExists: R,
): R? = if (this != true) forFalseOrNotExists else null
