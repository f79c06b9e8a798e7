/*
 * Reads the type arguments a class gives its superclass; that superclass must be parameterized,
 * else the cast fails.
 */
package org.melvovio.base.extensions

import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

val Class<*>.genericTypes: Array<Type>
    get() = (this.genericSuperclass as ParameterizedType).actualTypeArguments

fun <R> Class<*>.getGenericClass(index: Int): Class<R> = genericTypes[index] as Class<R>
