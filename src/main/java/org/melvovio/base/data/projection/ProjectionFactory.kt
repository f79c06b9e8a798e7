/*
 * Builds projection instances, either with a supplied builder or by reflection through the
 * projection class's no-arg constructor. The factory is itself a function, so each factory() call
 * returns a new projection. Iterating the factory yields the Info of every value that one sample
 * projection registers.
 */
package org.melvovio.base.data.projection

import org.melvovio.base.data.projection.value.info.Info
import org.melvovio.base.extensions.getGenericClass

abstract class ProjectionFactory<K, P : Projection<K>>(
        private val customProjectionBuilder: (() -> P)? = null
) : Iterable<Info<K, *>>, (() -> P) {

    // Without a custom builder, the projection class (second type argument) is created through its no-arg constructor
    @Suppress("UNCHECKED_CAST")
    private val createProjection: () -> P
            by lazy {
                customProjectionBuilder ?: kotlin.run {
                    val projectionClass =
                            javaClass.getGenericClass<Projection<*>>(1) as Class<P>
                    // If no constructor takes zero parameters, this throws IllegalStateException
                    // on first use rather than at construction.
                    val constructor = projectionClass
                            .constructors
                            .firstOrNull { it.parameterCount == 0 }
                            ?: throw IllegalStateException("${projectionClass.name} has no default constructor")
                    // The constructor lookup runs once, but each call of this lambda creates a new
                    // instance.
                    return@run { constructor.newInstance() as P }
                }
            }

    /**
     * Computed once from a throwaway projection, so it lists the values registered during that
     * projection's construction.
     */
    private val infos: List<Info<K, *>> by lazy {
        createProjection()
                .map { it.info }
    }

    override fun invoke(): P =
            createProjection()

    /**
     * Applies config to the new projection and returns that same instance.
     */
    fun invoke(config: P.() -> Unit) = invoke().apply(config)

    override fun iterator(): Iterator<Info<K, *>> =
            infos.iterator()

}
