package org.melvovio.base.data.ingot

/**
 * Заполнение плейсхолдеров
 *
 * @param fill функция DSL для заполнения
 * @return текст с подставленными значениями
 */
inline fun <T : TextIngot> T.fill(fill: (T) -> Unit): String {
    // The placeholders are filled before text is read, because text throws on unset values.
    fill(this)
    return text
}
