/*
 * Shows a stage-completion reminder whose status bar colour follows the view model's progress
 * value. onCreate binds the view model to the layout, sends its events to eventReceived and
 * registers a callback that repaints the status bar on each progress change. onDestroy must
 * unregister that callback.
 */
package co.talvivia.v2.quitgenius.view.journey

import android.os.Bundle
import androidx.activity.viewModels
import co.talvivia.v2.quitgenius.R
import co.talvivia.v2.quitgenius.modelview.journey.StageCompletionReminderViewModel
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.StageCompletionReminderBinding
import app.mvvm.ViewModelEvent
import app.navigation.NavigationHelper
import app.ui.ColorUtils

@AndroidEntryPoint
class StageCompletionReminderActivity: Hilt_StageCompletionReminderActivity() {

    private val viewBinding: StageCompletionReminderBinding by dataBinding(R.layout.activity_stage_completion_reminder)

    private val viewModel by viewModels<StageCompletionReminderViewModel>()

    // Keeps the status bar color in sync with the view model's color value.
    private val statusBarCallback = object : androidx.databinding.Observable.OnPropertyChangedCallback() {
        // propertyId is ignored, so every change notification re-reads progress and applies it as
        // the status bar colour.
        override fun onPropertyChanged(sender: androidx.databinding.Observable?, propertyId: Int) {
            ColorUtils.applyStatusBarColor(window, viewModel.progress.get())
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        viewBinding.stageModel = viewModel

        viewModel.events.observe(this) {
            this.eventReceived(it)
        }

        // The callback only fires on later changes, so progress's starting value is not applied
        // here.
        viewModel.progress.addOnPropertyChangedCallback(statusBarCallback)
    }

    override fun onDestroy() {
        // Removed before super.onDestroy because the view model can outlive the activity across
        // configuration changes, and the callback would otherwise keep this destroyed activity's
        // window reachable.
        viewModel.progress.removeOnPropertyChangedCallback(statusBarCallback)
        super.onDestroy()
    }


    override fun eventReceived(event: ViewModelEvent) {
        // The cast assumes every event is a StageAction, and StageClose is the only case handled.
        when (event as StageCompletionReminderViewModel.StageAction) {
            StageCompletionReminderViewModel.StageAction.StageClose -> {
                NavigationHelper.close(this)
            }
        }
    }
}
