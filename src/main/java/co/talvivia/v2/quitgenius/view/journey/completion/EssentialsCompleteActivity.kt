/*
 * Shows the screen that follows finishing the essentials, with three ways out: the primary button
 * moves on to strategy selection and closes this screen, the icon just closes it, and the
 * secondary button opens the daily reminder screen on top, leaving this one in the back stack.
 */
package co.talvivia.v2.quitgenius.view.journey.completion

import ai.talvivia.common.base.QGActivity
import android.content.Intent
import android.os.Bundle
import co.talvivia.v2.quitgenius.view.reminder.DailyReminderActivity
import app.databinding.ActivityEssentialsCompleteBinding
import app.ui.ColorUtils

class EssentialsCompleteActivity : QGActivity() {

    // Constants
    companion object {
        const val NO_VALUE = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The status bar is tinted with a fixed hex color each time the screen is created.
        ColorUtils.applyStatusBarColor(this.window, ColorUtils.parseHexColor("#FFDFAD"))
        val viewBinding = ActivityEssentialsCompleteBinding.inflate(layoutInflater)
        setContentView(viewBinding.root)
        viewBinding.primaryButton.setOnClickListener { nextButtonClicked() }

        viewBinding.iconView.setOnClickListener { finish() }

        viewBinding.secondaryButton.setOnClickListener { startActivityForResult(Intent(this, DailyReminderActivity::class.java), 1) }


    }

    private fun nextButtonClicked() {
        val intent = Intent(this, StrategySelectionActivity::class.java)
        val bundle = Bundle()
        // The extras mark the launch as coming from onboarding and from this screen, and finish()
        // afterwards removes this screen so back does not return to it.
        bundle.putInt("fromOnboarding", 1)
        bundle.putString("sourceActivity", "completeDialog")
        intent.putExtras(bundle)
        startActivity(intent)
        finish()
    }

}
