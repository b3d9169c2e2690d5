/*
 * Stores the user journey as JSON under "Program.json" and, on each save, first hands the
 * journey's free step ids to StageRepository.
 */
package app.serialization.journey

import android.content.SharedPreferences
import app.repository.StageRepository
import co.talvivia.v2.quitgenius.model.journey.UserJourney
import com.google.gson.reflect.TypeToken
import javax.inject.Inject

class ProgramStore @Inject constructor(preferences: SharedPreferences)
    : PreferenceStore<UserJourney>(preferences) {

    private class ProgramType : TypeToken<UserJourney>()

    private val type = ProgramType().type

    override fun save(serializable: UserJourney): Boolean {
        // Publish the program's free step ids before persisting it.
        StageRepository.pendingIds = serializable.getFreeStepsIds()
        // pendingIds is already updated when put runs, so it changes even if writing fails.
        return put("Program.json", serializable)
    }

    /**
     * Reads the key that save writes and returns null when it is absent or unreadable.
     */
    override fun load(): UserJourney? = get("Program.json")

    override fun clear(): Boolean = remove("Program.json")

    override fun getType() = type
}
