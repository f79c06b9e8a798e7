/*
 * Holds the length of hyphenated UUID text: 32 compact characters plus 4 hyphens, giving 36.
 */
package org.melvovio.base.extensions.uuid

object UUIDStringUtils {

    const val stringLength = UUIDCompactStringUtils.compactStringLength + 4

}
