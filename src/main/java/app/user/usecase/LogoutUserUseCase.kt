/*
 * Logs the user out and wipes local state in a fixed order. The steps are a network logout,
 * clearing the app state, saving a blank user, emptying repository caches, clearing every shared
 * preferences file and the data store, deleting downloads and the local database, and shutting
 * down the FullStory session. Everything runs on the injected dispatcher. The first exception
 * stops the remaining steps, is logged and makes the result false.
 */
package app.user.usecase

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import app.appointment.AppointmentBookingRepository
import app.appointment.AppointmentRepository
import app.medication.PrescriptionRepository
import app.repository.AchievementRepository
import app.repository.MoneyGoalRepository
import app.repository.ObnoVoRepository
import app.repository.StageRepository
import app.repository.UserRepository
import app.repository.VapeDeviceRepository
import app.service.NetworkingService
import app.usecase.NoParams
import app.usecase.UseCase
import logging.Logger
import co.talvivia.v2.quitgenius.model.user.AppState
import co.talvivia.v2.quitgenius.model.user.User
import com.fullstory.FS
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class LogoutUserUseCase @Inject constructor(
    private val context: Context,
    private val appState: AppState,
    private val networkingService: NetworkingService,
    private val dataStore: DataStore<Preferences>,
    private val userRepository: UserRepository,
    private val vapeRepository: VapeDeviceRepository,
    private val appointmentRepository: AppointmentRepository,
    private val achievementRepository: AchievementRepository,
    private val appointmentBookingRepository: AppointmentBookingRepository,
    private val moneyGoalRepository: MoneyGoalRepository,
    private val obnoVoRepository: ObnoVoRepository,
    private val stageRepository: StageRepository,
    private val prescriptionRepository: PrescriptionRepository,
    private val dispatcher: CoroutineDispatcher,
) : UseCase<Boolean, NoParams>() {

    /**
     * Empties each feature repository's in-memory data. For stages, it calls emitCachedStages
     * rather than a clear method.
     */
    private suspend fun clearMemoryCache() {
        vapeRepository.clearCache()

        appointmentRepository.clearCache()

        appointmentBookingRepository.clear()

        achievementRepository.clearCache()

        moneyGoalRepository.clearCache()

        stageRepository.emitCachedStages()

        obnoVoRepository.clearCache()

        prescriptionRepository.clearCache()
    }

    // Wipes every shared preferences file of the app, then the preferences data store
    private suspend fun clearPreferences() {
        // shared_prefs sits beside filesDir in the app's data directory. If filesDir had no
        // parent, the path would be empty, list() would return null and the loop would be skipped.
        val dir = File(context.filesDir.parent?.plus("/shared_prefs/") ?: "")
        val children = dir.list()
        children?.let { files ->
            files.indices.forEach {
                // The file name without .xml is the preference name. The contents are cleared and
                // committed synchronously before the file is deleted, so an instance already
                // loaded in memory is emptied as well.
                context.getSharedPreferences(
                    files[it].replace(".xml", ""),
                    Context.MODE_PRIVATE
                ).edit().clear().commit()

                File(dir, files[it]).delete()
            }
        }
        dataStore.edit {
            it.clear()
        }
    }

    private fun deleteLocalData() {
        File(context.filesDir, "downloads").deleteRecursively()
        // Context.deleteDatabase removes the database file together with its journal files.
        context.deleteDatabase("app-encrypted.db")
    }

    override suspend operator fun get(parameters: NoParams): Boolean = withContext(dispatcher) {
        try {

            networkingService.logout()

            appState.clearAppState()

            userRepository.saveUser(User())

            clearMemoryCache()

            clearPreferences()

            deleteLocalData()

            FS.shutdown()

            true
        } catch (e: Exception) {
            // Steps that finished before the failure are not rolled back.
            Logger.logError(e)
            false
        }
    }

    companion object
}
