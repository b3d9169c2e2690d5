/*
 * A list adapter that inflates one data-bound tile per stats view model and binds the model to it.
 * Submitted lists are diffed with StatDiff, so only changed tiles are bound again.
 */
package insights.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.databinding.RoundedCardBinding
import co.talvivia.v2.quitgenius.R
import insights.viewmodel.CheckInStatsViewModel

/**
 * Shows the stat tiles of an insights stats card, one tile per [CheckInStatsViewModel].
 */
class StatAdapter : ListAdapter<CheckInStatsViewModel, StatAdapter.StatViewHolder>(StatDiff) {

    class StatViewHolder(val binding: RoundedCardBinding) : RecyclerView.ViewHolder(binding.root)

    object StatDiff : DiffUtil.ItemCallback<CheckInStatsViewModel>() {
        /**
         * Tiles are matched by key, so a model with the same key but new values updates that tile
         * instead of removing it and inserting a new one.
         */
        override fun areItemsTheSame(oldItem: CheckInStatsViewModel, newItem: CheckInStatsViewModel) =
            oldItem.key == newItem.key

        /**
         * Contents are compared with equals; a difference rebinds that position.
         */
        override fun areContentsTheSame(oldItem: CheckInStatsViewModel, newItem: CheckInStatsViewModel) =
            oldItem == newItem
    }

    /**
     * attachToParent is false because the RecyclerView adds the row itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StatViewHolder =
        StatViewHolder(
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context), R.layout.component_insights_stat, parent, false
            )
        )

    override fun onBindViewHolder(holder: StatViewHolder, position: Int) {
        holder.binding.setViewModel(getItem(position))
        // Applies the bindings now instead of on the next frame, so the tile is measured with its
        // values.
        holder.binding.executePendingBindings()
    }
}
