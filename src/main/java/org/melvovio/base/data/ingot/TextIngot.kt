/*
 * Fills a template by folding over the projection's items, replacing each item's key, used as a
 * placeholder, with the string form of its value. Each placeholder must occur exactly once in the
 * text. The search runs on the partly filled text, so earlier substitutions count.
 */
package org.melvovio.base.data.ingot

import org.melvovio.base.data.projection.Projection

/**
 * Текст с плейсхолдерами для подстановки значений
 *
 * @property unspecifiedText незаполненный текст
 */
abstract class TextIngot(
    private val unspecifiedText: String
) : Projection<String>() {

    /**
     * Подстановка значения вместо плейсхолдеров
     *
     * @return текст с подстановленными значениями
     */
    val text: String
        get() = this
            .fold(unspecifiedText) { filledText, item ->
                val placeholder: String = item.info.key
                val valueString = item.get().toString()
                val targetStartIndex: Int = filledText.indexOf(placeholder)
                // A missing placeholder fails instead of being skipped, so every item of the
                // projection must have its key in the template.
                if (targetStartIndex < 0) throw IllegalStateException("Placeholder '$placeholder' not found in '$unspecifiedText'")
                val targetEndIndex: Int = targetStartIndex + placeholder.length
                val processedFilledText: String = filledText.replaceRange(
                    targetStartIndex,
                    targetEndIndex,
                    valueString
                )
                // Checked after replacing, so it also fails when the inserted value itself
                // contains the placeholder; for example, key "{x}" in "{x}+{x}" with value 1
                // leaves "1+{x}" and throws.
                if (processedFilledText.indexOf(placeholder) >= 0)
                    throw IllegalStateException("Duplicated placeholder '$placeholder' in '$unspecifiedText'")
                processedFilledText
            }


}
