/*
 * Loads craving tool sections from a raw JSON resource chosen by the user's quitting flags, and
 * builds a featured section from three of those tools. The featured list is mutable so that
 * ShiftFeatureToolsAction can rotate it. Per-tool counters live apart from this, in one small
 * settings file per tool id.
 */
package app.repository

import android.content.Context
import app.download.SettingsStorage
import co.talvivia.v2.quitgenius.R
import co.talvivia.v2.quitgenius.model.craving.CravingTool
import co.talvivia.v2.quitgenius.model.craving.CravingToolboxToolsSection
import co.talvivia.v2.quitgenius.model.user.AppState
import com.google.gson.Gson
import kotlinx.coroutines.CoroutineDispatcher
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class CravingToolRepository @Inject constructor(
    private val context: Context,
    val dispatcher: CoroutineDispatcher,
    private val appState: AppState
) {
    val tools by lazy {
        // Vaping is checked first, so a user flagged for both vaping and tobacco gets the vaping
        // resource; anyone with neither flag gets the remaining resource.
        val cravingToolsRes = when {
            appState.userInfo.isQuittingVaping -> R.raw.craving_tools_vaping
            appState.userInfo.isQuittingTobacco -> R.raw.craving_tools_smoking
            else -> R.raw.craving_tools_aud_oud
        }
        val reader = context.resources.openRawResource(cravingToolsRes).reader()
        Gson().fromJson(reader, Array<CravingToolboxToolsSection>::class.java).toList()
    }

    val whenCravingSection by lazy {
        CravingToolboxToolsSection("WHEN CRAVING", featureToolIds.map {
            // Throws if ids 6, 2 or 7 are missing from the loaded tools.
            getCravingTool(it)!!
        }.toMutableList())
    }

    /**
     * Moves the first featured tool to the end of the section, once per tool to shift.
     */
    fun shiftFeaturedTools(toolsToShift: Int) {
        repeat(toolsToShift) { ShiftFeatureToolsAction(this, 0)() }
    }

    fun getCravingTool(id: Int): CravingTool? {
        return tools.flatMap { it.items }.find { it.id == id }
    }

    fun getCounter(id: Int): Int {
        val settings = SettingsStorage.loadSettings(context, toolboxFileName(id))
        val value = if (settings.containsKey("counter")) {
            settings["counter"]?.toInt() ?: 0
        } else {
            // A missing key is saved as 0 before returning, so later reads find it.
            setCounter(id, 0)
            0
        }
        return value
    }

    fun setCounter(id: Int, value: Int) {
        SettingsStorage.saveSettings(context, toolboxFileName(id), hashMapOf("counter" to value.toString()))
    }

    private fun toolboxFileName(toolId: Int) = "toolbox_%s.dat".format(toolId)

    private companion object {
        val featureToolIds = listOf(6, 2, 7)
    }
}
