/*
 * Builds TypedWriter values from a reified type and combines several of them into one writer that
 * tags each value with a key. writeTyped indexes the writers by class once, then for each value
 * writes its key followed by the value's bytes.
 */
package org.melvovio.base.data.bytes.receiver

import org.melvovio.base.data.bytes.BytesIO

inline fun <reified T: Any> TypedWriter(
    noinline write: ((Byte) -> Unit).(T) -> Unit,
) = TypedWriter(
    type = T::class.java,
    write = write,
)

inline fun <reified T: Any> (((Byte) -> Unit).(T) -> Unit).toTypedWriter() = TypedWriter(
    type = T::class.java,
    write = this,
)

fun <K, T: Any> BytesIO.writeTyped(
    typedWriters: Iterable<Pair<K, TypedWriter<out T>>>,
    writeKey: ((Byte) -> Unit).(K) -> Unit,
): ((Byte) -> Unit).(T) -> Unit {
    // Key and writer indexed by the exact class they handle
    val keysAndWritersByClass = typedWriters
        .associate { (key, typedWriter) ->
            typedWriter.type to (key to typedWriter)
        }
    return { value ->
        val valueClass = value::class.java
        // The lookup uses the exact runtime class, so a subclass with no entry of its own fails
        // with IllegalStateException.
        val (key, typedWriter) = keysAndWritersByClass[valueClass]
            ?: error("There is no writer for class $valueClass")
        writeKey(this, key)
        @Suppress("UNCHECKED_CAST")
        (typedWriter as TypedWriter<T>).write(this, value)
    }
}
