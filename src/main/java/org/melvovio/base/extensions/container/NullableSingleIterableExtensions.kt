/*
 * Turns a possibly null value into a one-element list, set or array, or an empty one when it is
 * null.
 */
package org.melvovio.base.extensions.container

import java.util.LinkedList

/**
 * A null receiver skips listOf, and orEmpty then returns an empty list.
 */
fun <T> T?.toSingleItemOrEmptyList() =
        this
                ?.let(::listOf)
                .orEmpty()

fun <T> T?.toSingleItemOrEmptyMutableList() =
        this
                ?.let { mutableListOf(it) }
                ?: mutableListOf()

fun <T> T?.toSingleItemOrEmptyArrayList() =
        this
                ?.let { arrayListOf(it) }
                ?: arrayListOf()

fun <T> T?.toSingleItemOrEmptyLinkedList() =
        LinkedList<T>().apply {
            // The labelled this is the nullable receiver, not the list being built; null leaves it
            // empty.
            this@toSingleItemOrEmptyLinkedList?.let { add(it) }
        }

fun <T> T?.toSingleItemOrEmptySet() =
        this
                ?.let(::setOf)
                .orEmpty()

fun <T> T?.toSingleItemOrEmptyMutableSet() =
        this
                ?.let { mutableSetOf(it) }
                ?: mutableSetOf()

fun <T> T?.toSingleItemOrEmptyHashSet() =
        this
                ?.let { hashSetOf(it) }
                ?: hashSetOf()

fun <T> T?.toSingleItemOrEmptyLinkedHashSet() =
        LinkedHashSet<T>().apply {
            this@toSingleItemOrEmptyLinkedHashSet?.let { add(it) }
        }

/**
 * Reified T lets arrayOf and emptyArray build an array of the receiver's type.
 */
inline fun <reified T> T?.toSingleItemOrEmptyArray() =
        this
                ?.let { arrayOf(it) }
                ?: emptyArray()
