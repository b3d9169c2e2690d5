/*
 * Switches the user's selected addiction and writes the choice to three stores in order: the user
 * record, the selectedAddiction preference key, and the addiction-actions DataStore, whose
 * last-action timestamp is reset.
 */
package app.user.usecase

import android.content.SharedPreferences
import androidx.datastore.preferences.core.edit
import app.repository.UserRepository
import app.repository.user.ResetLastActionTimestampContinuation
import app.repository.user.UserAddictionActionsRepository
import app.usecase.UseCase
import co.talvivia.v2.quitgenius.model.user.Addiction
import kotlinx.coroutines.flow.first
import javax.inject.Inject

class UpdateUserAddictionSelectedUseCase @Inject constructor(
    private val sharedPreferences: SharedPreferences,
    private val userAddictionActionsRepository: UserAddictionActionsRepository,
    private val userRepository: UserRepository
) : UseCase<Boolean, UpdateUserAddictionSelectedUseCase.Params>() {

    data class Params(val addiction: Addiction)

    override suspend fun get(params: Params): Boolean {
        /**
         * first() suspends until the observed flow emits a user, takes that one value, and the
         * user is then changed and saved back.
         */
        val user = userRepository.observeUser(false).first()
        user.addictionSelected = params.addiction
        userRepository.saveUser(user)


        val editor = sharedPreferences.edit()
        editor.putString("selectedAddiction", params.addiction.name)
        /**
         * apply() writes the preference asynchronously, so it may not be on disk when this
         * function returns.
         */
        editor.apply()

        // Update the addiction actions data store
        userAddictionActionsRepository.dataStore.edit { ResetLastActionTimestampContinuation(it).invokeSuspend() }

        /**
         * Returns true once all three writes have been issued.
         */
        return true
    }
}
