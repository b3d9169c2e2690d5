/*
 * Saves a list of customisations as JSON under a key supplied at construction, using a Gson that
 * decodes each element through CustomisationDeserializer.
 */
package app.serialization.journey

import android.content.SharedPreferences
import co.talvivia.v2.quitgenius.model.journey.Customisation
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import javax.inject.Inject

class CustomisationListStore @Inject constructor(
    preferences: SharedPreferences,
    private val key: String
) : PreferenceStore<List<Customisation>>(preferences) {

    /**
     * The subclass keeps the generic element type, which a plain class literal would lose to
     * erasure.
     */
    private class CustomisationListType : TypeToken<List<Customisation>>()

    private val adapter = CustomisationDeserializer.INSTANCE

    private val type = CustomisationListType().type

    override fun save(serializable: List<Customisation>) = put(key, serializable)

    override fun load() = get(key)

    override fun clear() = remove(key)

    /**
     * Builds a new Gson on each call, each with the adapter registered for Customisation.
     */
    override fun getGson(): Gson {
        val builder = GsonBuilder()
        builder.registerTypeAdapter(Customisation::class.java, adapter)
        return builder.create()
    }

    override fun getType() = type
}
