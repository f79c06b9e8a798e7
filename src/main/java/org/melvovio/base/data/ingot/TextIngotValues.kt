/*
 * Keeps placeholder values as strings in a map. property registers a placeholder with an empty
 * cell and returns a typed property that converts through the mapper, reverse on write and direct
 * on read. values lists every registered placeholder and fails if any is still unset.
 */
package org.melvovio.base.data.ingot

import org.melvovio.base.data.Cell
import org.melvovio.base.data.mapper.Mapper
import org.melvovio.base.data.property.Property

class TextIngotValues {

    private val valuesInner: HashMap<String, Cell<String?>> = HashMap()

    val values: List<Pair<String, String>>
        get() = valuesInner.map { (placeholder, valueCell) ->
            placeholder to (valueCell.value
                ?: throw IllegalStateException("Value for placeholder $placeholder is not specified"))
        }

    fun <T> property(
        placeholder: String,
        stringMapper: Mapper<String, T>
    ): Property<T> {
        // Registering the same placeholder again resets its value to null.
        valuesInner[placeholder] = Cell(null)
        return object : Property<T> {

            override fun read(): T {
                // Reading before any write throws instead of returning a default.
                val value = valuesInner.getValue(placeholder).value
                    ?: throw IllegalStateException("Value $placeholder is not initialized")
                return stringMapper.direct(value)
            }

            override fun write(value: T) {
                val valueString: String = value.let(stringMapper.reverse)
                // A write replaces the whole cell; it does not mutate the old one.
                valuesInner[placeholder] = Cell(valueString)
            }

        }
    }
}
