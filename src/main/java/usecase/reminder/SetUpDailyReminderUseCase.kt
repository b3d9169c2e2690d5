/*
 * Creates a daily reminder on the server and, on success, mirrors it into the stored user and the
 * app state. The whole call runs on the injected dispatcher. The local update is launched as a
 * flow collection in the withContext scope, and withContext does not return until that collection
 * finishes.
 */
package usecase.reminder

import app.network.QuitGeniusApi
import app.repository.UserRepository
import co.talvivia.v2.quitgenius.model.api.APIResponse
import co.talvivia.v2.quitgenius.model.api.reminder.APIReminder
import co.talvivia.v2.quitgenius.model.user.AppState
import java.util.TimeZone
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.withContext

class SetUpDailyReminderUseCase @Inject constructor(private val api: QuitGeniusApi,
                                                    val appState: AppState,
                                                    val userRepository: UserRepository,
                                                    private val dispatcher: CoroutineDispatcher)
{
    suspend fun setUp(name: String, enabled: Boolean): APIResponse = withContext(dispatcher){
        // Whole hours of the default zone's standard UTC offset, ignoring daylight saving and
        // truncated toward zero. For example, UTC+5:30 gives 19,800,000 ms, which becomes 5, and
        // UTC-3:30 becomes -3.
        val hour = TimeZone.getDefault().rawOffset / 1000 / 3600
        val reminder = APIReminder(name, hour, enabled)
        val apiResponse = api.createReminder(reminder)

        if(apiResponse.isSuccess)
        {
            //The server side API is fully updated for the reminder now
            //We also need to save the local representation

            val setUpReminderUserCoroutine = SetUpReminderUserCoroutine(name, hour, enabled, this@SetUpDailyReminderUseCase, reminder)
            // Each non-null user emitted re-applies the reminder and saves it again, while null
            // users are skipped.
            userRepository.observeUser(false)
                .filterNotNull()
                .onEach{
                    setUpReminderUserCoroutine.invoke(it)
                }
                .launchIn(this)
        }

        apiResponse
    }
}
