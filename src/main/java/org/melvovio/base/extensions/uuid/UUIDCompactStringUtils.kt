package org.melvovio.base.extensions.uuid

/**
 * Length of the dash-free hex form produced by toCompactString.
 */
object UUIDCompactStringUtils {

    // 16 bytes written as two hex digits each
    const val compactStringLength = 32

}
