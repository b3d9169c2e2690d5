/*
 * Binds QuitDatePreparationViewModel to the preparation layout and closes the screen when the view
 * model sends any PreparationAction. No other screen is opened from here.
 */
package co.talvivia.v2.quitgenius.view.journey

import android.os.Bundle
import androidx.activity.viewModels
import app.databinding.ActivityQuitdatePreparationBinding
import app.mvvm.ViewModelEvent
import co.talvivia.v2.quitgenius.R
import co.talvivia.v2.quitgenius.modelview.journey.QuitDatePreparationViewModel
import dagger.hilt.android.AndroidEntryPoint

/**
 * Greets the user ahead of the quit date; both continue and close leave the screen.
 */
@AndroidEntryPoint
class QuitDatePreparationActivity : Hilt_QuitDatePreparationActivity() {

    private val viewModel: QuitDatePreparationViewModel by viewModels()
    private val viewBinding: ActivityQuitdatePreparationBinding by bindContentView(R.layout.activity_quitdate_preparation)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding.datePreparationViewModel = viewModel
        viewModel.events.observe(this, this::onNavigationEvent)
    }

    override fun onNavigationEvent(event: ViewModelEvent) {
        // Every PreparationAction, whichever kind it is, finishes the activity; other events are
        // ignored and the screen stays open.
        if (event is QuitDatePreparationViewModel.PreparationAction) {
            finish()
        }
    }
}
