/*
 * A mutable diary record for one logged event; type takes one of three string constants and
 * defaults to smoking.
 */
package co.talvivia.v2.quitgenius.model.diary

import java.util.Date

class DiaryEntry {
    companion object {
        const val TYPE_SMOKING = "smoking"
        const val TYPE_CRAVING = "craving"
        const val TYPE_VAPING = "vaping"
    }

    var id: Long = 0

    var type: String = TYPE_SMOKING
    /**
     * Defaults to the moment the entry is created.
     */
    var dateTime: Date = Date()

    var cigarettes: Int? = null
    var reasons: String = ""
    var mood: String = ""
    var coLevel: Float? = null

    var cravingIntensity: Int? = null

    var sessions: Int? = null
    var podComplete: Boolean? = null
}
