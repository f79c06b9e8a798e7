/*
 * Wraps any receiver, null included, as the sole element of a new list, set or array.
 */
package org.melvovio.base.extensions.container

import java.util.LinkedList

fun <T> T.toSingleItemList() = listOf(this)

fun <T> T.toSingleItemMutableList() = mutableListOf(this)

fun <T> T.toSingleItemArrayList() = arrayListOf(this)

/**
 * The labelled this is the receiver value, since apply rebinds plain this to the new list.
 */
fun <T> T.toSingleItemLinkedList() = LinkedList<T>().apply { add(this@toSingleItemLinkedList) }

fun <T> T.toSingleItemSet() = setOf(this)

fun <T> T.toSingleItemMutableSet() = mutableSetOf(this)

fun <T> T.toSingleItemHashSet() = hashSetOf(this)

fun <T> T.toSingleItemLinkedHashSet() = LinkedHashSet<T>().apply { add(this@toSingleItemLinkedHashSet) }

inline fun <reified T> T.toSingleItemArray() = arrayOf(this)
