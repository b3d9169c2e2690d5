/*
 * Inflates the weekly input row and gives it a fresh CheckTextItemBinder, a ListAdapter whose rows
 * are item_check_text badges, one per BadgeStyle. Each list submitted to the adapter is diffed
 * through Diff. Each badge is then bound by setting its BadgeStyle on the row binding and applying
 * it at once.
 */
package app.ui.action

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.databinding.RecyclerConstraintBinding
import app.title.BadgeStyle
import co.talvivia.v2.quitgenius.R

/**
 * Builds the weekly row of a component list: its binding, with a list of day badges in a
 * horizontal recycler.
 */
object CheckTextItemBinders {

    @JvmStatic
    fun inflateWeeklyInputBinding(inflater: LayoutInflater, parent: ViewGroup): ViewDataBinding {
        // Passing false leaves attaching the root to the caller, which a RecyclerView requires of
        // the views it is handed.
        val binding = DataBindingUtil.inflate<RecyclerConstraintBinding>(
            inflater, R.layout.component_weekly_input, parent, false
        )
        // A recycler shows nothing until it has a layout manager; this one lays the badges out
        // left to right in one scrolling line.
        binding.recyclerView.layoutManager =
            LinearLayoutManager(parent.context, LinearLayoutManager.HORIZONTAL, false)
        // Every call makes a new adapter, so two weekly rows never share a badge list.
        binding.setSelectedItem(CheckTextItemBinder())
        return binding
    }

    /**
     * Shows each [BadgeStyle] of the row in an item_check_text badge.
     */
    class CheckTextItemBinder : ListAdapter<BadgeStyle, CheckTextItemBinder.Holder>(Diff) {

        class Holder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
            Holder(
                DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context), R.layout.item_check_text, parent, false
                )
            )

        override fun onBindViewHolder(holder: Holder, position: Int) {
            // data binding variable id of the bound item
            holder.binding.setVariable(52, getItem(position))
            /**
             * Applying the binding now rather than on the next frame keeps a recycled holder from
             * briefly showing the badge it held before.
             */
            holder.binding.executePendingBindings()
        }

        private object Diff : DiffUtil.ItemCallback<BadgeStyle>() {
            /**
             * A badge's date is its identity, so a new list with the same dates keeps and rebinds
             * the same holders.
             */
            override fun areItemsTheSame(oldItem: BadgeStyle, newItem: BadgeStyle) =
                oldItem.date == newItem.date

            /**
             * Only state and clickable are compared; a badge whose date, state and clickable all
             * match is not redrawn.
             */
            override fun areContentsTheSame(oldItem: BadgeStyle, newItem: BadgeStyle) =
                oldItem.state == newItem.state && oldItem.clickable == newItem.clickable
        }
    }
}
