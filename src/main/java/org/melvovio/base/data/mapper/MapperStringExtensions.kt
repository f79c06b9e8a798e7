/*
 * Exposes string-parsing Mappers for each primitive type as properties on Mapper's companion
 * object. Each getter returns the same private instance rather than building a new one on every
 * access.
 */
package org.melvovio.base.data.mapper

/**
 * One shared instance each; direct parses the string (and throws on bad text), reverse is toString.
 */
private val stringToByteMapper = Mapper<String, Byte>(String::toByte, Byte::toString)
/**
 * Range is checked on parse: direct("40000") throws NumberFormatException for Short, and the same
 * holds for values outside -128..127 in the Byte mapper.
 */
private val stringToShortMapper = Mapper<String, Short>(String::toShort, Short::toString)
private val stringToIntMapper = Mapper<String, Int>(String::toInt, Int::toString)
private val stringToLongMapper = Mapper<String, Long>(String::toLong, Long::toString)
/**
 * Round trips need not give back the same text: direct("1") yields 1.0f, and reverse then yields
 * "1.0".
 */
private val stringToFloatMapper = Mapper<String, Float>(String::toFloat, Float::toString)
private val stringToDoubleMapper = Mapper<String, Double>(String::toDouble, Double::toString)
/**
 * toBooleanStrict accepts only the exact strings "true" and "false", so "TRUE" or " true" throws
 * IllegalArgumentException.
 */
private val stringToBooleanMapper = Mapper<String, Boolean>(String::toBooleanStrict, Boolean::toString)

/**
 * Because the getter returns the shared instance, Mapper.stringToByte === Mapper.stringToByte
 * holds.
 */
val Mapper.Companion.stringToByte: Mapper<String, Byte>
    get() = stringToByteMapper

val Mapper.Companion.stringToShort: Mapper<String, Short>
    get() = stringToShortMapper

val Mapper.Companion.stringToInt: Mapper<String, Int>
    get() = stringToIntMapper

val Mapper.Companion.stringToLong: Mapper<String, Long>
    get() = stringToLongMapper

val Mapper.Companion.stringToFloat: Mapper<String, Float>
    get() = stringToFloatMapper

val Mapper.Companion.stringToDouble: Mapper<String, Double>
    get() = stringToDoubleMapper

val Mapper.Companion.stringToBoolean: Mapper<String, Boolean>
    get() = stringToBooleanMapper
