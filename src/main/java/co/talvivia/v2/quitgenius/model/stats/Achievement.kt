/*
 * Plain value holder for an achievement with a Long time and a category.
 */
package co.talvivia.v2.quitgenius.model.stats

data class Achievement(
    val title: String,
    val description: String,
    val time: Long,
    val category: String
)
