/*
 * Wraps ProfileFragment.ProfileScreen as a (Composer, Int) function, so it can be called with a
 * Composer and a change-flag integer. It passes along the fragment, view models and flags captured
 * when it was built.
 */
package settings.profile.actions

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import co.talvivia.v2.quitgenius.modelview.LogoutViewModel
import co.talvivia.v2.quitgenius.view.settings.profile.ProfileFragment
import co.talvivia.v2.quitgenius.view.settings.profile.ProfileViewModel

internal class ProfileScreenContent(
    private val fragment: ProfileFragment,
    private val viewModel: ProfileViewModel,
    private val logoutViewModel: LogoutViewModel,
    private val changedFlags: Int,
    private val defaultFlags: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        ProfileFragment.ProfileScreen(
            fragment = fragment,
            viewModel = viewModel,
            logoutViewModel = logoutViewModel,
            composer = composer,
            changed = updateChangedFlags(changedFlags or 1),
            default = defaultFlags
        )
    }
}
