/*
 * Wraps a mutable list with helpers to search, replace, append, filter out and copy items, while
 * the list itself stays publicly reachable.
 */
package app.collection

import javax.inject.Inject

class ItemList<T> @Inject constructor() {

    val items: MutableList<T> = mutableListOf()

    fun findFirst(predicate: (T) -> Boolean): T? = items.firstOrNull(predicate)

    fun replaceItems(newData: List<T>) {
        items.clear()
        items.addAll(newData)
    }

    fun addItem(t: T) {
        items.add(t)
    }

    fun clear() {
        items.clear()
    }

    /**
     * Returns true only if at least one item was removed.
     */
    fun removeItemsWhere(predicate: (T) -> Boolean) = items.removeAll(predicate)

    /**
     * Returns a new copy, so later changes to items don't show in it.
     */
    fun toList(): List<T> = items.toList()

    fun isEmpty() = items.isEmpty()
}
