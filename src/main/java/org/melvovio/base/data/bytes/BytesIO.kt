/*
 * An empty object that the adapter builders enter with with(BytesIO) to reach the byte helpers.
 */
package org.melvovio.base.data.bytes

object BytesIO
