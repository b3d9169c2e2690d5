/*
 * Function object that replaces every item of an ItemList with the given values.
 */
package app.repository

import app.collection.ItemList

private class ReplaceItemsFunction<T>(private val receiver: ItemList<T>) : (List<T>) -> Unit {
    override fun invoke(values: List<T>) {
        receiver.replaceItems(values)
    }
}
