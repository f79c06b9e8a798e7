package org.melvovio.base.data.bytes.provider

/**
 * Reads the presence flag, then the value only when the flag is true.
 */
val <T> ((() -> Byte).() -> T).nullable: (() -> Byte).() -> T?
    get() = {
        if (readBoolean()) this@nullable(this)
        else null
    }
