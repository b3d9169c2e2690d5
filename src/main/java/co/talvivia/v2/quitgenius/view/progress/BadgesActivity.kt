/*
 * Shows the badges from BadgesViewModel in a vertical RecyclerView and closes itself when the view
 * model reports an empty state. The activity binds the layout and hands it the view model. It then
 * wires an adapter whose holders bind each item to its BadgeItemViewModel, and connects the view
 * model's badge list to that adapter through bindAdapter. Events from the view model reach
 * eventReceived once observation starts at the end of onCreate.
 */
package co.talvivia.v2.quitgenius.view.progress

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import co.talvivia.v2.quitgenius.R
import co.talvivia.v2.quitgenius.modelview.progress.BadgeItemViewModel
import co.talvivia.v2.quitgenius.modelview.progress.BadgesViewModel
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.BadgesBinding
import app.databinding.LayoutBadgeItemBinding
import app.journey.ui.ItemSpacingDecoration
import app.callbacks.bindAdapter
import app.mvvm.ViewModelEvent
import recycler.BaseComponentAdapter
import app.ui.DensityUtils

@AndroidEntryPoint
class BadgesActivity : Hilt_BadgesActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val binding = DataBindingUtil.setContentView<BadgesBinding>(this, R.layout.activity_badges)
        val badgesViewModel = ViewModelProvider(this).get(BadgesViewModel::class.java)
        binding.badgesViewModel = badgesViewModel

        val adapter = object : BaseComponentAdapter() {
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
                // The item is inflated without a parent, so its root has no layout params and the
                // layout manager's defaults below are applied to it.
                val itemBinding = LayoutBadgeItemBinding.inflate(LayoutInflater.from(parent.context))
                return BadgeViewHolder(itemBinding)
            }
        }
        badgesViewModel.badges.bindAdapter(this, adapter)


        binding.badgeList.run {
            this.adapter = adapter
            layoutManager = object : LinearLayoutManager(this.context) {
                // Gives each such item full width and wrap-content height; LinearLayoutManager's
                // own default would wrap both.
                override fun generateDefaultLayoutParams(): RecyclerView.LayoutParams {
                    return RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                }
            }
            addItemDecoration(ItemSpacingDecoration(DensityUtils.dpToPx(16)))
        }

        badgesViewModel.events.observe(this, ::eventReceived)
    }

    override fun eventReceived(event: ViewModelEvent) {
        when (event) {
            BadgesViewModel.BadgesViewState.Empty -> onBackPressed()
        }
    }

    private class BadgeViewHolder(
        private val binding: LayoutBadgeItemBinding
    ) : BaseComponentAdapter.BaseComponentViewHolder(binding.root) {

        override fun bind(data: Any) {
            // Throws ClassCastException if the adapter supplies any other type.
            val model = data as BadgeItemViewModel
            binding.viewModel = model
        }
    }
}
