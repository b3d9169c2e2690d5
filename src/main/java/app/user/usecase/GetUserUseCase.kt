/*
 * Streams the user from the repository and drops any emission whose id is null. When a network
 * refresh is requested, each user that passes also updates shared state. The quit date is resolved
 * and stored in the app state. The selected addiction is read from preferences, set on the user
 * and written back. The user is then saved to the repository, but only if these steps changed it.
 */
package app.user.usecase

import android.content.SharedPreferences
import androidx.core.content.edit
import app.repository.UserRepository
import app.ui.DateFormatter
import app.usecase.FlowUseCase
import co.talvivia.v2.quitgenius.model.user.Addiction
import co.talvivia.v2.quitgenius.model.user.AppState
import co.talvivia.v2.quitgenius.model.user.User
import java.util.Date
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNot
import kotlinx.coroutines.flow.onEach

class GetUserUseCase @Inject constructor(
    private val userRepository: UserRepository,
    private val appState: AppState,
    private val sharedPreferences: SharedPreferences
) :
    FlowUseCase<Flow<User>, GetUserUseCase.Params>() {
    fun get(parameters: Params): Flow<User> {
        return userRepository.observeUser(parameters.forceNetwork)
            .filterNot { it.id == null }
            .onEach { user ->
                if (parameters.forceNetwork) {
                    // Taken before the edits below so the final comparison can tell whether
                    // anything was changed.
                    val received = user.copy()
                    val quitDate: Date?

                    if (user.quitDate != null) {
                        // Rebuilt from its millisecond value for the app state; the user's own
                        // field is left as it is.
                        quitDate = DateFormatter.dateFromMillis(user.quitDate?.time)
                    } else if (appState.onboardQuitDate != null) {
                        // The quit date from onboarding fills the gap and is also written onto the
                        // user, which can make it differ from the copy and so be saved.
                        quitDate = appState.onboardQuitDate
                        user.quitDate = appState.onboardQuitDate
                    } else {
                        quitDate = null
                    }

                    appState.quitDate = quitDate

                    // The stored choice wins, and the user's own addiction name is the default
                    // when none is stored or the stored value is null. Addiction.valueOf throws if
                    // the string is not a constant name.
                    val addictionPref =
                        sharedPreferences.getString("selectedAddiction", user.addiction.name)
                            ?: user.addiction.name
                    user.addictionSelected = Addiction.valueOf(addictionPref)
                    sharedPreferences.edit {
                        this.putString("selectedAddiction", addictionPref)
                    }
                    // Only a user changed here is saved again: a saved user comes back through this
                    // same stream, so saving it unchanged would start over without end.
                    if (user != received) userRepository.saveUser(user)
                }
            }
    }

    /**
     * Both entry points build the same Params. With the default false, users only pass the id
     * filter and nothing is updated or saved.
     */
    operator fun invoke(forceNetwork: Boolean = false): Flow<User> = get(Params(forceNetwork))

    fun userFlow(forceNetwork: Boolean = false): Flow<User> = get(Params(forceNetwork))

    data class Params(val forceNetwork: Boolean)
}
