/*
 * Lists health achievements for a selected category in a vertical RecyclerView. onCreate gets an
 * activity-scoped categories view model, marks it active, registers it as a child of
 * HealthAchievementsViewModel and stores it there before giving that model to the binding.
 * Category selection events from the view model lead to fetchAchievements. The results reach the
 * adapter through the achievements link set up with bindAdapter.
 */
package co.talvivia.v2.quitgenius.view.progress

import app.di.viewmodel.MilestoneBadge
import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import co.talvivia.v2.quitgenius.R
import co.talvivia.v2.quitgenius.modelview.progress.HealthAchievementCategoriesViewModel
import co.talvivia.v2.quitgenius.modelview.progress.HealthAchievementsViewModel
import co.talvivia.v2.quitgenius.modelview.progress.AchievementCategoryItemViewModel
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.ActivityHealthAchievementsBinding
import app.databinding.ItemHealthAchievementBinding
import app.callbacks.bindAdapter
import recycler.BaseComponentAdapter

@AndroidEntryPoint
class HealthAchievementsActivity : Hilt_HealthAchievementsActivity() {

    private val viewModel by viewModels<HealthAchievementsViewModel>()
    private val viewBinding by dataBinding<ActivityHealthAchievementsBinding>(R.layout.activity_health_achievements)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A ViewModelProvider scoped to this activity returns the same instance across
        // configuration changes, so each recreation registers that same instance again.
        val categoriesViewModel = ViewModelProvider(this).get(HealthAchievementCategoriesViewModel::class.java)
        categoriesViewModel.isActive = true
        viewModel.registerChildViewModel(categoriesViewModel)
        viewModel.categoriesViewModel = categoriesViewModel
        viewBinding.viewModel = viewModel

        viewModel.getEvents().observe(this) { eventReceived(it) }

        val adapter = HealthAchievementsAdapter()
        viewModel.achievements.bindAdapter(this, adapter)

        viewBinding.recyclerView.run {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            this.adapter = adapter
            // With nested scrolling off, the list does not dispatch nested scroll events to a
            // scrolling parent.
            isNestedScrollingEnabled = false
        }
    }

    private fun eventReceived(event: AchievementCategoryItemViewModel.AchievementCategoryAction) {
        if (event is AchievementCategoryItemViewModel.AchievementCategoryAction.CategorySelected) {
            viewModel.fetchAchievements(event.category)
        }
    }

    class HealthAchievementViewHolder(private val binding: ItemHealthAchievementBinding) : BaseComponentAdapter.BaseComponentViewHolder(binding.root) {
        override fun bind(data: Any) {
            // Items must be MilestoneBadge; any other type throws ClassCastException.
            val achievement = data as MilestoneBadge
            binding.viewModel = achievement
        }
    }
}
