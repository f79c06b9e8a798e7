/*
 * Wraps an OutputStream; write(Int) keeps only the low eight bits.
 */
package org.melvovio.base.data.bytes.receiver

import java.io.OutputStream

fun OutputStream.toBytesReceiver(): BytesReceiver = { write(it.toInt()) }
