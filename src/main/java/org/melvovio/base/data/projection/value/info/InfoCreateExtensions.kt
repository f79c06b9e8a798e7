/*
 * Gives Info's companion one factory per supported value kind, so callers can build an Info from
 * only a key, without a reified call. Each function pairs the key with a shared Type from the Type
 * companion's properties. It also fixes T explicitly to the matching Kotlin type, or to that
 * type's nullable form for the OrNull variants. The key type K stays generic and is stored as
 * given.
 */
package org.melvovio.base.data.projection.value.info

import org.melvovio.base.data.projection.value.info.type.Type
import org.melvovio.base.data.projection.value.info.type.boolean
import org.melvovio.base.data.projection.value.info.type.booleanOrNull
import org.melvovio.base.data.projection.value.info.type.byte
import org.melvovio.base.data.projection.value.info.type.byteOrNull
import org.melvovio.base.data.projection.value.info.type.bytes
import org.melvovio.base.data.projection.value.info.type.bytesOrNull
import org.melvovio.base.data.projection.value.info.type.double
import org.melvovio.base.data.projection.value.info.type.doubleOrNull
import org.melvovio.base.data.projection.value.info.type.float
import org.melvovio.base.data.projection.value.info.type.floatOrNull
import org.melvovio.base.data.projection.value.info.type.int
import org.melvovio.base.data.projection.value.info.type.intOrNull
import org.melvovio.base.data.projection.value.info.type.long
import org.melvovio.base.data.projection.value.info.type.longOrNull
import org.melvovio.base.data.projection.value.info.type.short
import org.melvovio.base.data.projection.value.info.type.shortOrNull
import org.melvovio.base.data.projection.value.info.type.string
import org.melvovio.base.data.projection.value.info.type.stringOrNull

/**
 * Unlike Info.create, this takes a cached Type, so every Info built by byte shares one Type
 * instance whatever its key.
 */
fun <K> Info.Companion.byte(key: K) = Info<K, Byte>(key, Type.byte)

fun <K> Info.Companion.short(key: K) = Info<K, Short>(key, Type.short)

fun <K> Info.Companion.int(key: K) = Info<K, Int>(key, Type.int)

fun <K> Info.Companion.long(key: K) = Info<K, Long>(key, Type.long)

fun <K> Info.Companion.float(key: K) = Info<K, Float>(key, Type.float)

fun <K> Info.Companion.double(key: K) = Info<K, Double>(key, Type.double)

fun <K> Info.Companion.boolean(key: K) = Info<K, Boolean>(key, Type.boolean)

fun <K> Info.Companion.string(key: K) = Info<K, String>(key, Type.string)

/**
 * Type.bytes describes ByteArray's Java array class, not a boxed wrapper as the numeric factories
 * do.
 */
fun <K> Info.Companion.bytes(key: K) = Info<K, ByteArray>(key, Type.bytes)

/**
 * Each OrNull factory keeps the same class as its non-null counterpart and differs only in the
 * Type's nullable flag. For example, byteOrNull("k") prints as k:java.lang.Byte?.
 */
fun <K> Info.Companion.byteOrNull(key: K) = Info<K, Byte?>(key, Type.byteOrNull)

fun <K> Info.Companion.shortOrNull(key: K) = Info<K, Short?>(key, Type.shortOrNull)

fun <K> Info.Companion.intOrNull(key: K) = Info<K, Int?>(key, Type.intOrNull)

fun <K> Info.Companion.longOrNull(key: K) = Info<K, Long?>(key, Type.longOrNull)

fun <K> Info.Companion.floatOrNull(key: K) = Info<K, Float?>(key, Type.floatOrNull)

fun <K> Info.Companion.doubleOrNull(key: K) = Info<K, Double?>(key, Type.doubleOrNull)

fun <K> Info.Companion.booleanOrNull(key: K) = Info<K, Boolean?>(key, Type.booleanOrNull)

fun <K> Info.Companion.stringOrNull(key: K) = Info<K, String?>(key, Type.stringOrNull)

fun <K> Info.Companion.bytesOrNull(key: K) = Info<K, ByteArray?>(key, Type.bytesOrNull)
