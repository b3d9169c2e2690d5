/*
 * Passes the view through to ObnoVoReasonsActivity.hideKeyboard, so layouts can call it without
 * holding the activity.
 */
package shared.app.module.main.presentation.diary

import android.view.View
import co.talvivia.v2.quitgenius.view.diary.ObnoVoReasonsActivity

/**
 * Layout click handler of the reasons screen.
 */
class DiaryHandler(private val activity: ObnoVoReasonsActivity) {
    fun hideKeyboard(view: View) = activity.hideKeyboard(view)
}
