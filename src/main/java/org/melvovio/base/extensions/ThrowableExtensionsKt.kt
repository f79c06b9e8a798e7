package org.melvovio.base.extensions

import java.io.PrintWriter
import java.io.StringWriter

val Throwable.stringStackTrace: String
    get() = StringWriter()
        .apply {
            printStackTrace(PrintWriter(this))
        }.toString()

val Throwable.messageWithStackTrace: String
    get() = "$message\n$stringStackTrace"

/**
 * Wraps non-Exception throwables such as Errors as the cause, so their trace is kept.
 */
val Throwable.asException: Exception
    get() = this as? Exception
        ?: Exception(this)

val Throwable?.asExceptionOrNull: Exception?
    get() = this?.asException

fun Throwable.doThrow(): Nothing = throw this

/**
 * The value is not used; it lets a call stand where a value of any type is expected.
 */
@Suppress("UNUSED_PARAMETER")
fun <T> Throwable.doThrow(value: T): Nothing = throw this
