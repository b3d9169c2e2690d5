package app.view.listeners

import ai.talvivia.common.view.CodeInputView
import android.content.Intent
import app.callbacks.KeyboardUtils
import app.results.CtaButtonContent

class CodeInputResultHandler(val view: CodeInputView) : CtaButtonContent() {

    override fun onResult(intent: Intent) {
        // Does nothing when the launcher is null. Otherwise the keyboard is hidden before the
        // intent is launched.
        view.smsResultLauncher?.apply {
            KeyboardUtils.hideKeyboard(view)
            launch(intent)
        }
    }
}
