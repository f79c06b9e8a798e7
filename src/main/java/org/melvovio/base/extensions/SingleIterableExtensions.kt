/*
 * Wraps any value in a one-element collection of the chosen kind; when T is nullable, a null
 * receiver is stored as the element.
 */
package org.melvovio.base.extensions

import java.util.LinkedList

fun <T> T.toSingleItemList(): List<T> =
        listOf(this)

/**
 * A MutableList is built, but the declared type is List, so the result reads as read-only unless
 * it is cast.
 */
fun <T> T.toSingleItemMutableList(): List<T> =
        mutableListOf(this)

fun <T> T.toSingleItemArrayList(): ArrayList<T> =
        arrayListOf(this)

/**
 * Creates an empty list and adds the receiver; the labelled this names the receiver, not the list
 * inside apply.
 */
fun <T> T.toSingleItemLinkedList(): LinkedList<T> =
        LinkedList<T>().apply { add(this@toSingleItemLinkedList) }

fun <T> T.toSingleItemSet(): Set<T> =
        setOf(this)

fun <T> T.toSingleItemMutableSet(): Set<T> =
        mutableSetOf(this)

fun <T> T.toSingleItemHashSet(): HashSet<T> =
        hashSetOf(this)

fun <T> T.toSingleItemLinkedHashSet(): LinkedHashSet<T> =
        LinkedHashSet<T>().apply { add(this@toSingleItemLinkedHashSet) }
