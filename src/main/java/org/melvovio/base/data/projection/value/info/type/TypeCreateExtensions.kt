/*
 * Exposes one preallocated Type per supported value kind as read-only properties on Type's
 * companion. File-private singletons back these properties, so each getter returns the same
 * instance every time. Numeric and boolean kinds use javaObjectType, while String and ByteArray
 * use their plain Java class. Each OrNull property shares its class with the non-null one and only
 * sets nullable to true.
 */
package org.melvovio.base.data.projection.value.info.type

val Type.Companion.byte get() = byteType

val Type.Companion.short get() = shortType

val Type.Companion.int get() = intType

val Type.Companion.long get() = longType

val Type.Companion.float get() = floatType

val Type.Companion.double get() = doubleType

val Type.Companion.boolean get() = booleanType

val Type.Companion.string get() = stringType

val Type.Companion.bytes get() = bytesType

val Type.Companion.byteOrNull get() = byteOrNullType

val Type.Companion.shortOrNull get() = shortOrNullType

val Type.Companion.intOrNull get() = intOrNullType

val Type.Companion.longOrNull get() = longOrNullType

val Type.Companion.floatOrNull get() = floatOrNullType

val Type.Companion.doubleOrNull get() = doubleOrNullType

val Type.Companion.booleanOrNull get() = booleanOrNullType

val Type.Companion.stringOrNull get() = stringOrNullType

val Type.Companion.bytesOrNull get() = bytesOrNullType

/**
 * javaObjectType yields the wrapper, java.lang.Byte, rather than primitive byte, so valueClass is
 * a reference class and toString prints java.lang.Byte.
 */
private val byteType = Type(Byte::class.javaObjectType, false)
private val shortType = Type(Short::class.javaObjectType, false)
private val intType = Type(Int::class.javaObjectType, false)
private val longType = Type(Long::class.javaObjectType, false)
private val floatType = Type(Float::class.javaObjectType, false)
private val doubleType = Type(Double::class.javaObjectType, false)
private val booleanType = Type(Boolean::class.javaObjectType, false)
private val stringType = Type(String::class.java, false)
private val bytesType = Type(ByteArray::class.java, false)

/**
 * These use the same classes as above but with nullable true, so toString appends ?, as in
 * java.lang.Integer?.
 */
private val byteOrNullType = Type(Byte::class.javaObjectType, true)
private val shortOrNullType = Type(Short::class.javaObjectType, true)
private val intOrNullType = Type(Int::class.javaObjectType, true)
private val longOrNullType = Type(Long::class.javaObjectType, true)
private val floatOrNullType = Type(Float::class.javaObjectType, true)
private val doubleOrNullType = Type(Double::class.javaObjectType, true)
private val booleanOrNullType = Type(Boolean::class.javaObjectType, true)
private val stringOrNullType = Type(String::class.java, true)
private val bytesOrNullType = Type(ByteArray::class.java, true)
