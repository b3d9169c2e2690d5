/*
 * Hides the software keyboard when invoked, and does nothing when no keyboard controller was
 * given.
 */
package co.talvivia.quitgenius.view.checkin.standard

import androidx.compose.ui.platform.SoftwareKeyboardController

class DisposeAction(private val keyboardController: SoftwareKeyboardController?) : () -> Unit{
    override fun invoke() {
        keyboardController?.hide()
    }
}
