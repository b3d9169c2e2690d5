/*
 * Shows StageItemViewModel items in a RecyclerView through ListAdapter. ListAdapter compares each
 * submitted list with StageDiff and rebinds only the rows that changed. Every row inflates the
 * item_pack data-binding layout and is given its item as the viewModel variable, so what a card
 * shows and does is set by the layout and the item.
 */
package adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.title.StageItemViewModel
import co.talvivia.v2.quitgenius.BR
import co.talvivia.v2.quitgenius.R

/**
 * Stage and pack cards of the journey lists; each card is bound to its StageItemViewModel, which
 * handles the click.
 */
class StageAdapter : ListAdapter<StageItemViewModel, StageAdapter.StageViewHolder>(StageDiff) {

    class StageViewHolder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StageViewHolder =
        StageViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.item_pack, parent, false))

    override fun onBindViewHolder(holder: StageViewHolder, position: Int) {
        holder.binding.setVariable(BR.viewModel, getItem(position))
        /**
         * Running the bindings at once, rather than on the next frame, stops a recycled row from
         * briefly showing the previous item's values.
         */
        holder.binding.executePendingBindings()
    }

    private object StageDiff : DiffUtil.ItemCallback<StageItemViewModel>() {
        override fun areItemsTheSame(oldItem: StageItemViewModel, newItem: StageItemViewModel) =
            oldItem.stageId == newItem.stageId

        /**
         * A row is redrawn only when stageId, progress, complete or locked differ, so a change in
         * any other field alone does not refresh the card.
         */
        override fun areContentsTheSame(oldItem: StageItemViewModel, newItem: StageItemViewModel) =
            oldItem.stageId == newItem.stageId && oldItem.progress == newItem.progress &&
                oldItem.complete == newItem.complete && oldItem.locked == newItem.locked
    }
}
