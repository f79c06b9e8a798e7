package org.melvovio.base.data.renter

inline fun <T : Any> Renter.Companion.create(
    crossinline create: () -> T,
    crossinline afterRent: (T) -> Unit
): Renter<T> = object : Renter<T> {
    override fun <R : Any> rent(block: (T) -> R): R {
        // Every rent gets a freshly created value; nothing is shared between calls.
        val value = create()
        // afterRent runs after block returns or throws, and before the result is handed back.
        return try {
            block(value)
        } finally {
            afterRent(value)
        }
    }
}

inline fun <T : AutoCloseable> Renter.Companion.createForClosable(crossinline create: () -> T): Renter<T> =
    Renter.create(
        create = create,
        afterRent = { valueAfterUse -> valueAfterUse.close() }
    )
