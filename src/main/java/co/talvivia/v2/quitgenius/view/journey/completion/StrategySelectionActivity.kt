/*
 * A plain screen with a fixed layout and no view model; its primary button only finishes the
 * activity, and nothing here reads the intent extras.
 */
package co.talvivia.v2.quitgenius.view.journey.completion

import ai.talvivia.common.base.QGActivity
import android.os.Bundle
import android.widget.Button
import co.talvivia.v2.quitgenius.R

/**
 * Opened when the essentials are complete ("fromOnboarding", "sourceActivity" extras); the user
 * goes on to choose a strategy for the rest of the journey.
 */
class StrategySelectionActivity : QGActivity(R.layout.activity_strategy_selection) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        findViewById<Button>(R.id.primaryButton).setOnClickListener { finish() }
    }
}
