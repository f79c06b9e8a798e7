/*
 * Holds compile-time message strings, which const allows as annotation arguments such as
 * deprecation messages.
 */
package org.melvovio.base.utils

const val INLINE_PRIVATE_DEPRECATION: String = "Designed to be private, but used in inline method"

const val INLINE_PROTECTED_DEPRECATION: String = "Designed to be private, but used in inline method"
