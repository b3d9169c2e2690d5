/*
 * Plain value pairing a category name with an unlocked count; not a Room table.
 */
package app.entity

data class AchievementCountEntity(
    @JvmField val category: String,
    @JvmField val unlockedCount: Int
)
