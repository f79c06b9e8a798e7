/*
 * Represents a byte source as a function that returns one byte per call.
 */
package org.melvovio.base.data.bytes.provider

typealias BytesProvider = () -> Byte
