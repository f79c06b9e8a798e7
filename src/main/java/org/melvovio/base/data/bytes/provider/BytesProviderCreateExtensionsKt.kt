/*
 * Adapts an InputStream so that each provider call reads one byte from it.
 */
package org.melvovio.base.data.bytes.provider

import java.io.InputStream

fun InputStream.toBytesProvider(): () -> Byte =
    { read().toByte() }
