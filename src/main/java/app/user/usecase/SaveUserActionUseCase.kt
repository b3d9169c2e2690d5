/*
 * Records a user action in the addiction-actions data store. The week spin, the day spin and the
 * last-action timestamp are all applied inside one DataStore edit, so they are written together,
 * or not at all if the block throws.
 */
package app.user.usecase

import androidx.datastore.preferences.core.edit
import app.repository.user.UserAddictionActionsRepository
import app.repository.user.applyCurrentDaySpin
import app.repository.user.applyCurrentWeekSpin
import app.repository.user.SaveLastActionTimestampContinuation
import app.usecase.NoParams
import app.usecase.UseCase
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class SaveUserActionUseCase @Inject constructor(
    private val userAddictionActionsRepository: UserAddictionActionsRepository,
) : UseCase<Unit, NoParams>() {

    override suspend fun get(parameters: NoParams) {
        userAddictionActionsRepository.dataStore.edit { addictionActions ->

            applyCurrentWeekSpin(addictionActions)

            applyCurrentDaySpin(addictionActions)

            SaveLastActionTimestampContinuation(addictionActions).invokeSuspend()
        }
    }

}
