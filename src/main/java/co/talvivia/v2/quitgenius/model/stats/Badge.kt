/*
 * Holds a badge's text, icon URL, completion flag and progress, which defaults to 0.
 */
package co.talvivia.v2.quitgenius.model.stats

data class Badge(
    val title: String,
    val description: String,
    val iconUrl: String,
    val progress: Int = 0,
    val isComplete: Boolean
)
