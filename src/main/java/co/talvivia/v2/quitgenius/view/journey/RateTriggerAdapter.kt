/*
 * Inflates the trigger-rating row layout through data binding and wraps the binding in the holder
 * type nested in RateTriggerActivity. All other list behaviour comes from BaseComponentAdapter.
 */
package co.talvivia.v2.quitgenius.view.journey

import recycler.BaseComponentAdapter
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.databinding.DataBindingUtil
import co.talvivia.v2.quitgenius.R

class RateTriggerAdapter(
    val activity: RateTriggerActivity,
) : BaseComponentAdapter() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // attachToRoot is false because the RecyclerView itself adds each row view to parent.
        return RateTriggerActivity.RateTriggerViewHolder(
            DataBindingUtil.inflate(
                inflater,
                R.layout.item_trigger_rating,
                parent,
                false,
            ),
        )
    }
}
