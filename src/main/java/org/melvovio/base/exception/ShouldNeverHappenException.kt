/*
 * One shared AssertionError instance, thrown where a path is deemed unreachable.
 */
package org.melvovio.base.exception

object ShouldNeverHappenException : AssertionError("This should never happen")
