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
