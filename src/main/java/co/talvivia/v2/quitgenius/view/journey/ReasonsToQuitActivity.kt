/*
 * Shows the reasons-to-quit screen. onCreate tints the status bar with a fixed colour, binds the
 * view model to the layout and sends each event the view model emits to eventReceived.
 * eventReceived either closes the screen or moves on to MyMantraActivity.
 */
package co.talvivia.v2.quitgenius.view.journey

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import co.talvivia.v2.quitgenius.R
import co.talvivia.v2.quitgenius.modelview.journey.ReasonsToQuitViewModel
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.ReasonsToQuitBinding
import app.mvvm.ViewModelEvent
import app.navigation.NavigationHelper
import app.ui.ColorUtils

@AndroidEntryPoint
class ReasonsToQuitActivity: Hilt_ReasonsToQuitActivity() {
    private val viewBinding: ReasonsToQuitBinding by dataBinding(R.layout.activity_reasons_to_quit)

    private val viewModel by viewModels<ReasonsToQuitViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        ColorUtils.applyStatusBarColor(window, ColorUtils.parseHexColor("#FFBFBF"))

        viewBinding.viewModel = viewModel

        viewModel.events.observe(this) {
            this.eventReceived(it)
        }
    }

    override fun eventReceived(event: ViewModelEvent) {
        // The cast assumes the view model emits only ReasonsAction values, and the when covers
        // both of them.
        when (event as ReasonsToQuitViewModel.ReasonsAction) {
            ReasonsToQuitViewModel.ReasonsAction.ReasonsClose -> {
                NavigationHelper.close(this)
            }
            ReasonsToQuitViewModel.ReasonsAction.ReasonsNext -> {
                // Starts the next screen without finishing this one, so pressing back returns
                // here.
                startActivity(Intent(this, MyMantraActivity::class.java))
            }
        }
    }
}
