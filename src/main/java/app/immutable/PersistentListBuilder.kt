/*
 * Defines a list whose update operations each return a PersistentListBuilder, so edits can be
 * chained; builder() yields a MutableList whose build() converts back to this type.
 */
package app.immutable

interface PersistentListBuilder<E : Any?> : PersistentList<E>, Collection<E> {
    fun add(element: E): PersistentListBuilder<E>

    fun add(index: Int, element: E): PersistentListBuilder<E>

    fun addAll(index: Collection<E>): PersistentListBuilder<E>

    fun builder(): PersistentListBuilderResult<E>

    fun filter(shouldKeep: (E) -> Boolean): PersistentListBuilder<E>

    fun remove(element: E): PersistentListBuilder<E>

    fun removeAll(elements: Collection<E>): PersistentListBuilder<E>

    operator fun set(index: Int, element: E): PersistentListBuilder<E>

    fun removeAt(index: Int): PersistentListBuilder<E>

    /**
     * This is the mutable side of the pair: edit it in place, then call build to get a list of the
     * outer interface type again.
     */
    interface PersistentListBuilderResult<E : Any?> : MutableList<E> {
        fun build(): PersistentListBuilder<E>
    }
}
