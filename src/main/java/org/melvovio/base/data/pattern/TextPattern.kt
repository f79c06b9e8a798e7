/*
 * Builds text by substituting placeholders into a template, with subclasses supplying the
 * placeholder-to-value pairs. The text getter recomputes the result on every read and replaces
 * placeholders in item order. It throws IllegalStateException when a placeholder is missing or
 * appears more than once.
 */
package org.melvovio.base.data.pattern

import org.melvovio.base.extensions.number.takeIfNotNegative

abstract class TextPattern(
    private val unspecifiedText: String,
) {

    protected abstract val items: Iterable<Pair<String, *>>

    // Each placeholder must occur exactly once in the pattern
    val text: String
        get() {
            var result: String = unspecifiedText
            items.forEach { (placeholder, value) ->
                val index = result.indexOf(placeholder).takeIfNotNegative()
                when {
                    index != null -> result = result
                        .replaceRange(
                            startIndex = index,
                            endIndex = index + placeholder.length,
                            replacement = value.toString(),
                        )
                        .also { resultWithReplacedPlaceholder ->
                            if (resultWithReplacedPlaceholder.indexOf(placeholder) != -1) {
                                // Reached if the placeholder still occurs after its first
                                // occurrence is replaced, including when the inserted value itself
                                // contains the placeholder.
                                error("Duplicated placeholder '$placeholder' in '$unspecifiedText'")
                            }
                        }

                    else -> error("Placeholder '$placeholder' not found in '$unspecifiedText'")
                }
            }
            return result
        }

}
