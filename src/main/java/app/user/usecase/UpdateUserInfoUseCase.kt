/*
 * Changes the user's name remotely and then locally. A null or empty name is rejected at once;
 * otherwise a UserProgress carrying only the name is sent through updateUser with the currently
 * selected addiction. The stored user is re-read, renamed and saved only when updateUser reports
 * success.
 */
package app.user.usecase

import app.download.StringUtils
import app.repository.UserRepository
import app.usecase.UseCase
import co.talvivia.v2.quitgenius.model.user.UserProgress
import kotlinx.coroutines.flow.first
import javax.inject.Inject

class UpdateUserInfoUseCase @Inject constructor(
    private val userRepository: UserRepository
) : UseCase<Boolean, UpdateUserInfoUseCase.Params>() {

    data class Params(val name: String?)

    override suspend fun get(params: Params): Boolean {
        /**
         * A null or empty name, for example "", returns false without touching the repository.
         */
        if (StringUtils.isNullOrEmpty(params.name)) {
            return false
        }

        val updatedUserProgress = UserProgress()
        updatedUserProgress.name = params.name

        /**
         * updateUser needs the currently selected addiction, so it is read from the stored user.
         */
        val user = userRepository.observeUser(false).first()
        val addictionSelected = user.addictionSelected
        val result = userRepository.updateUser(addictionSelected, updatedUserProgress)
        if (result) {
            // Mirror the new name on the locally stored user
            val updateCurrentUser = userRepository.observeUser(false).first()
            updateCurrentUser.name = updatedUserProgress.name
            userRepository.saveUser(updateCurrentUser)
        }


        /**
         * A false from updateUser is passed back unchanged and leaves the local user as it was.
         */
        return result

    }
}
