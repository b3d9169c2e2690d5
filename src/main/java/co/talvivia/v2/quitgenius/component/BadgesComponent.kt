/*
 * Hosts the badges layout inside this LinearLayout through data binding. A
 * ComponentBadgesViewModel is then connected to it. setViewModel clears the binding's state first.
 * It then observes the model's viewState LiveData with the view tree's lifecycle owner and copies
 * every non-null state into the binding. If inflation throws, the exception is only logged.
 */
package co.talvivia.v2.quitgenius.component

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.findViewTreeLifecycleOwner
import co.talvivia.v2.quitgenius.R
import co.talvivia.v2.quitgenius.modelview.progress.ComponentBadgesViewModel
import app.databinding.ProgressBinding2
import logging.Logger

class BadgesComponent(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {

    lateinit var viewBinding: ProgressBinding2

    init {
        try {
            viewBinding = DataBindingUtil.inflate(context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater, R.layout.component_badges, this, true)
        } catch (e: Exception) {
            Logger.logException(e)
        }

    }

    fun setViewModel(viewModel: ComponentBadgesViewModel) {
        viewBinding.clearState()

        // The owner is only found once the view is attached to a tree that has one. When it is
        // null, no observer is registered and the binding receives no state.
        findViewTreeLifecycleOwner()?.let { lifeCycleOwner ->

            viewModel.viewState.observe(lifeCycleOwner, Observer {
                // A null emission is skipped, so the binding keeps the last state it got.
                it?.let { viewState ->
                    viewBinding.viewModel = viewState
                }
            })

        }

    }
}
