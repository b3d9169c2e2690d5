/*
 * Subclasses create holders that extend BaseComponentViewHolder and may override the three
 * comparison hooks. By default two items match only when equal, so an edited item is removed and
 * reinserted rather than changed in place. submitList computes the diff synchronously on the
 * calling thread, then swaps the list and dispatches the updates.
 */
package recycler

import android.view.View
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import component.ComponentItem

/**
 * Shows a list of items, each bound by its [BaseComponentViewHolder]. A new list is compared with
 * the current one through [areItemsTheSame], [areContentsTheSame] and [getChangePayload], so
 * only the rows that changed are updated.
 */
abstract class BaseComponentAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    abstract class BaseComponentViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * Receives the item as Any, so each holder casts it to the type it expects.
         */
        abstract fun bind(value: Any)
    }

    var items: List<ComponentItem> = emptyList()
        /**
         * Private setter: submitList is the only way to change the list, which keeps the row count
         * in step with the dispatched updates.
         */
        private set

    @Suppress("UNCHECKED_CAST")
    fun submitList(list: List<*>?) {
        val old = items as List<Any>
        // A null list is treated as empty, so submitList(null) removes every row.
        val new = (list ?: emptyList<Any>()) as List<Any>
        val diff = DiffUtil.calculateDiff(object : DiffUtil.Callback() {
            override fun getOldListSize() = old.size
            override fun getNewListSize() = new.size
            override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int) =
                areItemsTheSame(new[newItemPosition], old[oldItemPosition])
            override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int) =
                areContentsTheSame(new[newItemPosition], old[oldItemPosition])
            override fun getChangePayload(oldItemPosition: Int, newItemPosition: Int) =
                getChangePayload(new[newItemPosition], old[oldItemPosition])
        })
        // Assigned after the diff is computed but before it is dispatched, so getItemCount and
        // onBindViewHolder already read the new list when the adapter is notified. Example: old
        // [A, B], new [A, C] with default equality: B and C do not match, so B is removed and C
        // inserted at position 1, and binding position 1 yields C.
        items = new as List<ComponentItem>
        diff.dispatchUpdatesTo(this)
    }

    open fun areItemsTheSame(newObject: Any, oldObject: Any): Boolean = newObject == oldObject

    open fun areContentsTheSame(newObject: Any, oldObject: Any): Boolean = newObject == oldObject

    /**
     * Null means no payload, so a changed row is rebound in full.
     */
    open fun getChangePayload(newObject: Any, oldObject: Any): Any? = null

    override fun getItemCount(): Int = items.size

    /**
     * Every holder must extend BaseComponentViewHolder, or the cast throws ClassCastException.
     */
    @Suppress("UNCHECKED_CAST")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as BaseComponentViewHolder).bind((items as List<Any>)[position])
    }
}
