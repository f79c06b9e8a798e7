/*
 * Reified factory where nullable is true only when T admits null, as in Type<String?>().
 */
package org.melvovio.base.data.type

inline fun <reified T: Any?> Type(): Type<T> = Type(T::class.java, null is T)
