/*
 * Lambdas run in order until one decides the result; with no lambdas, or gives false and and gives
 * true.
 */
package org.melvovio.base.extensions.boolean_

fun or(
    vararg booleans: () -> Boolean
): Boolean = booleans.asSequence().any { it() }

fun and(
    vararg booleans: () -> Boolean
): Boolean = booleans.asSequence().all { it() }
