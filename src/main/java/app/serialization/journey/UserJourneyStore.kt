/*
 * Keeps a user journey as JSON under the "packs" key, using the base store's shared Gson; unlike
 * ProgramStore, saving touches nothing else.
 */
package app.serialization.journey

import android.content.SharedPreferences
import co.talvivia.v2.quitgenius.model.journey.UserJourney
import com.google.gson.reflect.TypeToken
import javax.inject.Inject

class UserJourneyStore @Inject constructor(preferences: SharedPreferences)
    : PreferenceStore<UserJourney>(preferences) {

    private class UserJourneyType : TypeToken<UserJourney>()

    private val type = UserJourneyType().type

    override fun save(serializable: UserJourney) = put("packs", serializable)

    override fun load() = get("packs")

    override fun clear() = remove("packs")

    /**
     * The type token lets Gson rebuild UserJourney on load.
     */
    override fun getType() = type
}
