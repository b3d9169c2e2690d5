/*
 * Hides the logout dialog by setting its shared visibility flag to false.
 */
package settings.profile.actions

import androidx.compose.runtime.MutableState

internal class DismissLogoutAction(private val state: MutableState<Boolean>) : () -> Unit {
    override fun invoke() {
        state.value = false
    }
}
