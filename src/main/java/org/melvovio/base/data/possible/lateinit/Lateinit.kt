package org.melvovio.base.data.possible.lateinit

/**
 * Контейнер, в который значение добавляется после создания
 */
abstract class Lateinit<T> {

    /**
     * Empty companion lets factories like Lateinit.mutex() and Lateinit.synchronized() be declared
     * as extensions.
     */
    companion object
}
