/*
 * Shows a data-bound screen whose ScreenState picks the next step: the first event opens one of
 * two slip-up activities, and this screen then finishes.
 */
package co.talvivia.v2.quitgenius.view.checkin

import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import ai.talvivia.common.base.QGActivity
import co.talvivia.v2.quitgenius.R
import co.talvivia.v2.quitgenius.view.common.SlipUpChangeQuitDateActivity
import co.talvivia.v2.quitgenius.view.common.SlipUpKeepQuitDateActivity
import app.databinding.ActivityPostQuitSmokeYesAnswerBinding
import app.screenstate.ScreenState

class PostQuitDateSmokeYesAnswerActivity : QGActivity() {

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        val binding = DataBindingUtil.setContentView<ActivityPostQuitSmokeYesAnswerBinding>(this, R.layout.activity_post_quit_smoke_yes_answer)
        // Created anew on each onCreate, so it is not kept when the activity is recreated.
        val state = ScreenState()
        binding.actionViewModel = state
        state.events.observe(this) { event ->
            when (event) {
                ScreenState.ScreenStateKind.IdleState ->
                    startActivity(Intent(this, SlipUpChangeQuitDateActivity::class.java))

                ScreenState.ScreenStateKind.ActiveState ->
                    startActivity(Intent(this, SlipUpKeepQuitDateActivity::class.java))
            }
            // Runs after any event, even one not matched above, so the screen closes on the first
            // event.
            finish()
        }

    }

}
