package org.melvovio.base.data.delegate

import kotlin.reflect.KProperty
import kotlin.reflect.KProperty0
import kotlin.reflect.KProperty1
import kotlin.reflect.KProperty2

/**
 * Create delegate from read-only property
 *
 * @see KProperty.getter
 */
fun <T> KProperty<T>.toDelegate(): Delegate<T> =
        object : Delegate<T>() {

            // call passes no arguments, so this suits only properties without a receiver; member
            // or extension properties fail on every get.
            override fun get(): T =
                    getter.call()

        }

/**
 * Create delegate from read-only property0
 *
 * @see KProperty0.get
 */
fun <T> KProperty0<T>.toDelegate(): Delegate<T> =
        object : Delegate<T>() {

            // this@toDelegate is needed: a bare get() would resolve to this delegate's own get and
            // recurse forever.
            override fun get(): T =
                    this@toDelegate.get()

        }

/**
 * Create delegate from read-only property1
 *
 * @see KProperty1.get
 */
fun <R, T> KProperty1<R, T>.toDelegate(
        receiver: R,
): Delegate<T> =
        object : Delegate<T>() {

            // The receiver is captured once; every read queries it anew, so later changes show
            // through.
            override fun get(): T =
                    get(receiver)

        }

/**
 * Create delegate from read-only property2
 *
 * @see KProperty2.get
 */
fun <R1, R2, T> KProperty2<R1, R2, T>.toDelegate(
        receiver1: R1,
        receiver2: R2
): Delegate<T> =
        object : Delegate<T>() {

            override fun get(): T =
                    get(
                            receiver1 = receiver1,
                            receiver2 = receiver2,
                    )

        }
