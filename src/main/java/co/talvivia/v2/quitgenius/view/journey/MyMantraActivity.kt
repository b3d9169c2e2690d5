/*
 * Shows the mantra screen with its own status bar color and turns view model effects into
 * navigation: closing, opening the NRT reminder, or opening the stage completion reminder. Effects
 * arrive through an observer registered in onCreate and tied to this activity's lifecycle.
 */
package co.talvivia.v2.quitgenius.view.journey

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import app.databinding.ActivityMyMantraBinding
import app.ui.ColorUtils
import app.navigation.NavigationHelper
import app.mvvm.ViewModelEvent
import co.talvivia.v2.quitgenius.R
import co.talvivia.v2.quitgenius.modelview.journey.MyMantraViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MyMantraActivity : Hilt_MyMantraActivity() {

    private val viewBinding: ActivityMyMantraBinding by bindContentView(R.layout.activity_my_mantra)
    private val viewModel: MyMantraViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ColorUtils.applyStatusBarColor(
            window, ColorUtils.parseHexColor("#FFDFAD")
        )
        viewBinding.viewModel = viewModel
        viewModel.events.observe(this, this::onNavigationEvent)
    }

    override fun onNavigationEvent(event: ViewModelEvent) {
        // Any event that is not an Effect throws ClassCastException here. After the cast, the when
        // covers all three effects.
        event as MyMantraViewModel.Effect
        when (event) {
            MyMantraViewModel.Effect.Close -> NavigationHelper.close(this)
            MyMantraViewModel.Effect.Open -> startActivity(
                Intent(
                    this,
                    NRTReminderActivity::class.java
                )
            )

            // Share opens the stage completion reminder screen, not a share sheet.
            MyMantraViewModel.Effect.Share -> startActivity(
                Intent(
                    this,
                    StageCompletionReminderActivity::class.java
                )
            )
        }
    }

}
