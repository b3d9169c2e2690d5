/*
 * Logs the user out through the view model, then clears the flag that shows the logout dialog.
 */
package settings.profile.actions

import androidx.compose.runtime.MutableState
import co.talvivia.v2.quitgenius.modelview.LogoutViewModel

internal class LogoutConfirmAction(
    private val model: LogoutViewModel,
    private val state: MutableState<Boolean>
) : () -> Unit {

    override fun invoke() {
        model.logout()
        state.value = false
    }
}
