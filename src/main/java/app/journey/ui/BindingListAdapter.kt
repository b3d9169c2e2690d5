/*
 * Generic RecyclerView adapter that inflates one data-binding layout for every row and leaves
 * filling each row to subclasses. Subclasses supply the layout through getLayoutId and fill a row
 * in bind; onCreateViewHolder inflates the binding, and onBindViewHolder passes it the item at
 * that position. submitList replaces the whole list after DiffUtil compares it with the current
 * one, so only the rows that differ are notified.
 */
package app.journey.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

abstract class BindingListAdapter<DataBinding : ViewDataBinding, T> :
    RecyclerView.Adapter<BindingListAdapter.BindingViewHolder<DataBinding>>() {
    /**
     * Starts empty, so the first submitList reports every new item as an insertion.
     */
    private var items: List<T> = emptyList()
    override fun getItemCount() = items.size
    override fun onBindViewHolder(holder: BindingViewHolder<DataBinding>, position: Int) {
        bind(holder.binding, items[position])
    }

    abstract fun bind(binding: DataBinding, item: T)

    abstract fun getLayoutId(): Int

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BindingViewHolder<DataBinding> {
        val binding =
            DataBindingUtil.inflate<DataBinding>(
                LayoutInflater.from(parent.context),
                getLayoutId(),
                parent,
                false
            )
        return BindingViewHolder(binding)
    }

    /**
     * The diff runs synchronously on the calling thread. Rows are compared with equals for both
     * identity and content, so an item whose fields change shows up as a removal plus an
     * insertion.
     */
    fun submitList(value: List<T>) {
        val diffCallback = BindingDiffCallback(value, items)
        val diffResult = DiffUtil.calculateDiff(diffCallback)
        diffResult.dispatchUpdatesTo(this)
        this.items = value
    }

    class BindingViewHolder<DataBinding : ViewDataBinding>(val binding: DataBinding) :
        RecyclerView.ViewHolder(binding.root)

    inner class BindingDiffCallback(
        val newItems: List<T>,
        val oldItems: List<T>
    ) : DiffUtil.Callback() {
        override fun getNewListSize() = newItems.size
        override fun getOldListSize() = oldItems.size
        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            val newItem = newItems[newItemPosition]
            val oldItem = oldItems[oldItemPosition]
            return isItemTheSame(oldItem, newItem)
        }

        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            val newItem = newItems[newItemPosition]
            val oldItem = oldItems[oldItemPosition]
            return isContentTheSame(oldItem, newItem)
        }
    }

    fun isItemTheSame(oldItem: T, newItem: T): Boolean {
        return newItem == oldItem
    }

    fun isContentTheSame(oldItem: T, newItem: T): Boolean {
        return oldItem == newItem
    }
}
