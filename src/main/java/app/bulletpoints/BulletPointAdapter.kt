/*
 * Shows content items as bullet-point rows, inflating one layout per item and setting each item on
 * its StatsBinding. Rows after the first are dimmed before the base adapter binds them.
 */
package app.bulletpoints

import android.view.ViewGroup
import androidx.core.view.forEach
import androidx.databinding.ViewDataBinding
import app.databinding.StatsBinding
import app.journey.ui.BindingListAdapter
import app.ui.action.ContentItemViewModel
import co.talvivia.v2.quitgenius.R

class BulletPointAdapter : BindingListAdapter<ViewDataBinding, ContentItemViewModel>() {

    /**
     * The first row is set back to full opacity so that a reused row view that was dimmed at a
     * later position does not stay dimmed.
     */
    override fun onBindViewHolder(holder: BindingListAdapter.BindingViewHolder<ViewDataBinding>, position: Int, payloads: List<Any>) {
        // Every item after the first has its children dimmed to 40% opacity; the first item is
        // shown at full opacity.
        if (position > 0) {
            (holder.itemView as ViewGroup).forEach { child ->
                child.alpha = 0.4f
            }
        } else {
            (holder.itemView as ViewGroup).forEach { child ->
                child.alpha = 1f
            }
        }
        super.onBindViewHolder(holder, position)
    }

    override fun getLayoutId(): Int {
        return R.layout.component_bullet_point
    }

    /**
     * This cast assumes the layout from getLayoutId generates a StatsBinding. Any other binding
     * type throws ClassCastException here.
     */
    override fun bind(binding: ViewDataBinding, item: ContentItemViewModel) {
        (binding as StatsBinding).statsModel = item
    }
}
