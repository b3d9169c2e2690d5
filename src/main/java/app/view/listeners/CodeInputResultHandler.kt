/*
 * Hides the keyboard and then launches the given Intent through the view's SMS result launcher.
 */
package app.view.listeners

import ai.talvivia.common.view.CodeInputView
import android.content.Intent
import ui.KeyboardUtils
import co.talvivia.v2.quitgenius.view.belnenex.summary.CtaButtonContent

class CodeInputResultHandler(val view: CodeInputView) : CtaButtonContent() {

    override fun onResult(intent: Intent) {
        // If smsResultLauncher is null, the keyboard is not hidden and nothing is launched.
        view.smsResultLauncher?.apply {
            KeyboardUtils.hideKeyboard(view)
            launch(intent)
        }
    }
}
