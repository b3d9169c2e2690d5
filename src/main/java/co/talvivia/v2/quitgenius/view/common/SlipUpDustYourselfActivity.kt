/*
 * Slip-up screen that encourages the user to carry on. When the user is quitting vaping it swaps
 * in the vaping message and wires the continue button to the shared ViewClickListener. Back opens
 * SlipUpKeepQuitDateActivity before the default handling finishes this screen.
 */
package co.talvivia.v2.quitgenius.view.common

import android.content.Intent
import android.os.Bundle
import co.talvivia.v2.quitgenius.R
import co.talvivia.v2.quitgenius.model.user.AppState
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.SlipUpDustBindingBase
import app.view.listeners.ViewClickListener
import javax.inject.Inject

@AndroidEntryPoint
class SlipUpDustYourselfActivity : Hilt_SlipUpDustYourselfActivity() {
    @Inject
    lateinit var appState: AppState

    companion object {
        const val INITIAL_VALUE = 0
    }

    override fun onBackPressed() {
        val intent = Intent(this, SlipUpKeepQuitDateActivity::class.java)
        startActivity(intent)
        super.onBackPressed()
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        val binding = SlipUpDustBindingBase.inflate(layoutInflater)
        setContentView(binding.root)
        // A null isQuittingVaping counts as false here, so the layout text stays.
        if (appState.userInfo.isQuittingVaping == true) {
            binding.messageText.text =
                getString(R.string.slip_up_dust_text_vaping)
        }
        // The number selects which screen action the shared listener runs
        binding.continueButton.setOnClickListener(ViewClickListener(this, 12))
    }
}
