/*
 * Turns a nullable value into a collection of the chosen kind, holding that one value, or an empty
 * collection when the value is null.
 */
package org.melvovio.base.extensions

import java.util.LinkedList

fun <T> T?.toSingleItemOrEmptyList(): List<T> =
        if (this == null) listOf() else listOf(this)

/**
 * A mutable list is built, but the declared type is the read-only List, so callers see no add
 * methods without a cast.
 */
fun <T> T?.toSingleItemOrEmptyMutableList(): List<T> =
        if (this == null) mutableListOf() else mutableListOf(this)

fun <T> T?.toSingleItemOrEmptyArrayList(): ArrayList<T> =
        if (this == null) ArrayList() else arrayListOf(this)

/**
 * Starts from an empty list and adds the receiver only when it is non-null; the labelled this
 * names the receiver, not the list inside apply.
 */
fun <T> T?.toSingleItemOrEmptyLinkedList(): LinkedList<T> =
        LinkedList<T>().apply { if (this@toSingleItemOrEmptyLinkedList != null) add(this@toSingleItemOrEmptyLinkedList) }

fun <T> T?.toSingleItemOrEmptySet(): Set<T> =
        if (this == null) setOf() else setOf(this)

/**
 * As with the list version, the set built here is mutable, but callers only see the read-only Set
 * type.
 */
fun <T> T?.toSingleItemOrEmptyMutableSet(): Set<T> =
        if (this == null) mutableSetOf() else mutableSetOf(this)

fun <T> T?.toSingleItemOrEmptyHashSet(): HashSet<T> =
        if (this == null) HashSet() else hashSetOf(this)

fun <T> T?.toSingleItemOrEmptyLinkedHashSet(): LinkedHashSet<T> =
        LinkedHashSet<T>().apply { if (this@toSingleItemOrEmptyLinkedHashSet != null) add(this@toSingleItemOrEmptyLinkedHashSet) }
