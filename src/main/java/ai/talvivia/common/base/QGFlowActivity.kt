/*
 * Adds slide transitions to a flow of screens: back navigation plays the back animations after the
 * default handling, and each call to the one-argument startActivity plays the open animations,
 * which subclasses cannot override.
 */
package ai.talvivia.common.base

import android.content.Intent
import co.talvivia.v2.quitgenius.R

abstract class QGFlowActivity : QGActivity() {

    override fun onBackPressed() {
        super.onBackPressed()
        overridePendingTransition(
            R.anim.animation_back_left_to_right,
            R.anim.animation_back_right_to_left
        )
    }

    final override fun startActivity(intent: Intent?) {
        super.startActivity(intent)
        overridePendingTransition(
            R.anim.animation_open_right_to_left,
            R.anim.animation_open_left_to_right
        )
    }
}
