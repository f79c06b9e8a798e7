/*
 * Adapts reflected mutable properties into mutable delegates that read and write through the
 * property on every call, rather than copying its value. The variants differ in how receivers are
 * supplied: none through the generic getter and setter, or zero, one or two receivers captured
 * when the delegate is created.
 */
package org.melvovio.base.data.delegate.mutable

import kotlin.reflect.KMutableProperty
import kotlin.reflect.KMutableProperty0
import kotlin.reflect.KMutableProperty1
import kotlin.reflect.KMutableProperty2

/**
 * Create delegate from mutable property
 *
 * @see KMutableProperty.setter
 */
fun <T> KMutableProperty<T>.toDelegate(): MutableDelegate<T> =
        object : MutableDelegate<T>() {

            // The generic setter is invoked through call, which checks the argument count and
            // types at runtime rather than at compile time.
            override fun set(value: T) =
                    setter.call(value)

            override fun get(): T =
                    getter.call()

        }


/**
 * Create delegate from mutable property0
 *
 * @see KMutableProperty0.set
 */
fun <T> KMutableProperty0<T>.toDelegate(): MutableDelegate<T> =
        object : MutableDelegate<T>() {

            // The qualified this targets the property, because a bare set here would resolve to
            // this delegate's own set and recurse.
            override fun set(value: T) =
                    this@toDelegate.set(value)

            override fun get(): T =
                    this@toDelegate.get()

        }

/**
 * Create delegate from mutable property1
 *
 * @see KMutableProperty1.set
 */
fun <R, T> KMutableProperty1<R, T>.toDelegate(
        receiver: R,
): MutableDelegate<T> =
        object : MutableDelegate<T>() {

            // Unqualified is fine here: this delegate's set takes one argument, so only the
            // property's two-argument set matches.
            override fun set(value: T) =
                    set(receiver, value)

            override fun get(): T =
                    get(receiver)

        }

/**
 * Create delegate from mutable property2
 *
 * @see KMutableProperty2.set
 */
fun <R1, R2, T> KMutableProperty2<R1, R2, T>.toDelegate(
        receiver1: R1,
        receiver2: R2
): MutableDelegate<T> =
        object : MutableDelegate<T>() {

            // The three arguments rule out this delegate's one-argument set and select the
            // property's set.
            override fun set(value: T) =
                    set(
                            receiver1 = receiver1,
                            receiver2 = receiver2,
                            value = value,
                    )

            override fun get(): T =
                    get(
                            receiver1 = receiver1,
                            receiver2 = receiver2,
                    )

        }
