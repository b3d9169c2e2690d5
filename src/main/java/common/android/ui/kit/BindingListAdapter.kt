package common.android.ui.kit

import android.view.View
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

/**
 * List adapter whose rows are [ViewHolder]s that show one item each; subclasses create the
 * holders. Items are compared by equality.
 */
abstract class BindingListAdapter<T : Any, VH : BindingListAdapter.ViewHolder<T>> : ListAdapter<T, VH>(EqualityDiff()) {

    override fun onBindViewHolder(holder: VH, position: Int) = holder.bind(getItem(position))

    abstract class ViewHolder<T>(itemView: View) : RecyclerView.ViewHolder(itemView) {
        abstract fun bind(value: T)
    }

    private class EqualityDiff<T : Any> : DiffUtil.ItemCallback<T>() {
        override fun areItemsTheSame(oldItem: T, newItem: T) = oldItem == newItem
        @Suppress("DiffUtilEquals")
        override fun areContentsTheSame(oldItem: T, newItem: T) = oldItem == newItem
    }
}
