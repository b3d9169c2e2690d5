/*
 * Builds one horizontal-style row of craving tools from data-bound layout
 * component_craving_toolbox_row. setComponentCravingToolboxToolsViewModel hands the section model
 * to the binding and observes its tools LiveData. Each non-null list becomes a fresh
 * CravingToolAdapter on toolList, with clicks routed through CravingToolClickHandler back to the
 * same model. It should be called after the view is attached, because the lifecycle owner is
 * looked up from the view tree.
 */
package co.talvivia.v2.quitgenius.component

import android.content.Context
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.findViewTreeLifecycleOwner
import co.talvivia.v2.quitgenius.component.CravingToolAdapter
import co.talvivia.v2.quitgenius.R
import app.databinding.RecyclerListBinding
import app.journey.ui.ItemSpacingDecoration2
import logging.Logger
import app.craving.toolbox.CravingSectionViewModel
import app.ui.DensityUtils.dpToPx

class CravingToolRowComponent(context: Context) : LinearLayout(context) {

    lateinit var viewBinding: RecyclerListBinding

    init {
        try {
            viewBinding = DataBindingUtil.inflate(
                context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater,
                R.layout.component_craving_toolbox_row,
                this,
                true
            )
        } catch (e: Exception) {
            Logger.logException(e)
        }
    }

    /**
     * Every call adds another observer on tools. Each observer rebuilds the adapter on every
     * emission.
     */
    fun setComponentCravingToolboxToolsViewModel(viewModel: CravingSectionViewModel) {
        viewBinding.viewModel = viewModel

        findViewTreeLifecycleOwner()?.let { lifeCycleOwner ->
            viewModel.tools.observe(lifeCycleOwner, Observer {
                if (it != null) {

                    // A new adapter replaces the previous one instead of updating it, so scroll
                    // position and item state are not carried over between lists.
                    val adapter = CravingToolAdapter(context, it)
                    adapter.listener = CravingToolClickHandler(viewModel)

                    viewBinding.toolList.adapter = adapter
                    // Runs on every new tool list, so the 16dp spacing decoration is only added
                    // when the list does not have one yet.
                    val toolList = viewBinding.toolList
                    // With itemDecorationCount 0 the range is empty and none() returns true, so
                    // the first list adds the decoration. On a later list the count is 1, the
                    // spacing decoration is found, and none() returns false.
                    if ((0 until toolList.itemDecorationCount).none { i -> toolList.getItemDecorationAt(i) is ItemSpacingDecoration2 }) {
                        toolList.addItemDecoration(ItemSpacingDecoration2(dpToPx(16), null))
                    }

                }
            })
        }
    }

}
