/*
 * Holds the list items as CheckInItem and builds every row with the alcohol check-in item layout.
 */
package app.client.main.core.view.base.checkin

import android.view.LayoutInflater
import android.view.ViewGroup
import app.client.main.core.data.model.checkin.CheckInItem
import app.databinding.ItemAlcoholCheckInBinding
import co.talvivia.v2.quitgenius.view.checkin.alcohol.AlcoholCheckInDetailActivity
import common.android.ui.kit.BindingListAdapter

/**
 * The rows of the alcohol check-in detail list, one per day, shown by the screen's own holders.
 */
class CheckInItemsAdapter(private val activity: AlcoholCheckInDetailActivity) :
    BindingListAdapter<CheckInItem, AlcoholCheckInDetailActivity.ItemViewHolder>() {

    /**
     * viewType is ignored, so every row uses one layout. ItemViewHolder is an inner class of the
     * activity, so it is created through the activity instance. Inflating with attachToParent
     * false leaves attaching the row to the list.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        activity.ItemViewHolder(ItemAlcoholCheckInBinding.inflate(LayoutInflater.from(parent.context), parent, false))
}
