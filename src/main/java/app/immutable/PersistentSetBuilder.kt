/*
 * Defines a set whose add and remove return a PersistentSetBuilder, allowing chained updates.
 */
package app.immutable

interface PersistentSetBuilder<E : Any?> : PersistentSet<E>, Collection<E> {
    fun add(element: E): PersistentSetBuilder<E>

    fun remove(element: E): PersistentSetBuilder<E>
}
