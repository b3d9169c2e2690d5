/*
 * Returns true only for IME_ACTION_DONE, consuming it; other actions return false so the
 * TextView's default handling still runs. The event may be null, as when the action comes from the
 * keyboard rather than a key.
 */
package shared.app.module.main.ui.diary

import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import co.talvivia.v2.quitgenius.view.diary.ObnoVoReasonsActivity

/**
 * The keyboard's Done action closes the keyboard.
 */
class ReasonEditorActionListener(private val activity: ObnoVoReasonsActivity) : TextView.OnEditorActionListener {
    override fun onEditorAction(view: TextView, actionId: Int, event: KeyEvent?): Boolean {
        if (actionId != EditorInfo.IME_ACTION_DONE) return false
        activity.hideKeyboard(view)
        return true
    }
}
