/*
 * Diary entry model whose constructor fields all have defaults, with type defaulting to "smoking";
 * id sits in the class body, so it is set after construction.
 */
package co.talvivia.v2.quitgenius.model.api.user

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class APIDiaryItem(
        val timestamp: Long? = null,
        var type: String = "smoking",
        val numberOfCigarettes: Int? = null,
        var numberOfSessions: Int? = null,
        var numberOfPods: Int? = null,
        val situations: String? = null,
        val moods: String? = null,
        val cravingIntensity: Int? = null,
        val coLevel: Float? = null
) {
    var id: Long? = null
}
