package core.app.common.base.domain.reminder

import app.network.QuitGeniusApi
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone
import javax.inject.Inject

/**
 * Gives reminder screens the API and the UTC date format the reminder endpoints take.
 */
class SetUpReminderUseCase @Inject constructor(val quitGeniusApi: QuitGeniusApi) {
    companion object {
        /** ISO 8601 in UTC, e.g. "2024-03-05T19:00:00.000Z". */
        val dateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US).apply {
            timeZone = TimeZone.getTimeZone("UTC")
        }
    }
}
