/*
 * Typed shortcuts over TextIngotValues.property, one for each primitive type plus String. Each one
 * pairs the placeholder with the matching string mapper, so the value is held as text and
 * converted on every write and read. Each call registers the placeholder anew.
 */
package org.melvovio.base.data.ingot

import org.melvovio.base.data.mapper.Mapper
import org.melvovio.base.data.mapper.pipe
import org.melvovio.base.data.mapper.stringToBoolean
import org.melvovio.base.data.mapper.stringToByte
import org.melvovio.base.data.mapper.stringToDouble
import org.melvovio.base.data.mapper.stringToFloat
import org.melvovio.base.data.mapper.stringToInt
import org.melvovio.base.data.mapper.stringToLong
import org.melvovio.base.data.mapper.stringToShort
import org.melvovio.base.data.property.Property

/**
 * Calling any of these twice for the same placeholder clears the value written before, because
 * property puts a fresh empty cell.
 */
fun TextIngotValues.string(placeholder: String): Property<String> =
    property(placeholder, Mapper.pipe())

fun TextIngotValues.byte(placeholder: String): Property<Byte> =
    property(placeholder, Mapper.stringToByte)

fun TextIngotValues.short(placeholder: String): Property<Short> =
    property(placeholder, Mapper.stringToShort)

fun TextIngotValues.int(placeholder: String): Property<Int> =
    property(placeholder, Mapper.stringToInt)

fun TextIngotValues.long(placeholder: String): Property<Long> =
    property(placeholder, Mapper.stringToLong)

fun TextIngotValues.double(placeholder: String): Property<Double> =
    property(placeholder, Mapper.stringToDouble)

fun TextIngotValues.float(placeholder: String): Property<Float> =
    property(placeholder, Mapper.stringToFloat)

fun TextIngotValues.boolean(placeholder: String): Property<Boolean> =
    property(placeholder, Mapper.stringToBoolean)
