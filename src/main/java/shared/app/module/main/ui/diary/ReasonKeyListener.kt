/*
 * Only the release of Enter is consumed; the press and every other key return false and go on to
 * the view.
 */
package shared.app.module.main.ui.diary

import android.view.KeyEvent
import android.view.View
import co.talvivia.v2.quitgenius.view.diary.ObnoVoReasonsActivity

/**
 * Enter closes the keyboard.
 */
class ReasonKeyListener(private val activity: ObnoVoReasonsActivity) : View.OnKeyListener {
    override fun onKey(view: View, keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode != KeyEvent.KEYCODE_ENTER || event.action != KeyEvent.ACTION_UP) return false
        activity.hideKeyboard(view)
        return true
    }
}
