/*
 * Supplies the health achievements list with its row views: each row inflates an
 * ItemHealthAchievementBinding and wraps it in
 * HealthAchievementsActivity.HealthAchievementViewHolder. viewType is ignored, so every row gets
 * the same layout.
 */
package co.talvivia.v2.quitgenius.view.progress

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ItemHealthAchievementBinding
import recycler.BaseComponentAdapter

class HealthAchievementsAdapter : BaseComponentAdapter() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ItemHealthAchievementBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return HealthAchievementsActivity.HealthAchievementViewHolder(binding)
    }
}
