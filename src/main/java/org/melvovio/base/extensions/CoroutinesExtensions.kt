/*
 * Thin wrappers over kotlinx.coroutines: two turn a scope into reusable functions that launch or
 * async a block with fixed context and start settings, and three forward delay and timeout calls
 * taking a Long in milliseconds.
 */
package org.melvovio.base.extensions

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

/**
 * The context and start are captured once, and each call of the returned function starts a new Job
 * in this scope.
 */
fun CoroutineScope.toLauncher(
        context: CoroutineContext = EmptyCoroutineContext,
        start: CoroutineStart = CoroutineStart.DEFAULT
): (suspend CoroutineScope.() -> Unit) -> Job = { block ->
    launch(context, start, block)
}

fun <T> CoroutineScope.toAsyncExecutor(
        context: CoroutineContext = EmptyCoroutineContext,
        start: CoroutineStart = CoroutineStart.DEFAULT
): (suspend CoroutineScope.() -> T) -> Deferred<T> = { block ->
    async(context, start, block)
}

suspend fun delay(time: Long) = kotlinx.coroutines.delay(time)

suspend fun <T> withTimeout(time: Long, block: suspend CoroutineScope.() -> T) =
        kotlinx.coroutines.withTimeout(time, block = block)

suspend fun <T> withTimeoutOrNull(time: Long, block: suspend CoroutineScope.() -> T) =
        kotlinx.coroutines.withTimeoutOrNull(time, block = block)
