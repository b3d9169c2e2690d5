/*
 * Supplies the money goals list with its row views: each row inflates a ProgressCardBinding2 and
 * wraps it in MoneyGoalsActivity.MoneyGoalViewHolder, which casts each bound value to
 * MoneyGoalItem. viewType is ignored.
 */
package co.talvivia.v2.quitgenius.view.progress

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ProgressCardBinding2
import recycler.BaseComponentAdapter

class MoneyGoalsAdapter : BaseComponentAdapter() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ProgressCardBinding2.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return MoneyGoalsActivity.MoneyGoalViewHolder(binding)
    }
}
