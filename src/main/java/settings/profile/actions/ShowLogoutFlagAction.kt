/*
 * Shows the logout dialog by setting its shared visibility flag to true.
 */
package settings.profile.actions

import androidx.compose.runtime.MutableState

internal class ShowLogoutFlagAction(private val state: MutableState<Boolean>) : () -> Unit {
    override fun invoke() {
        state.value = true
    }
}
