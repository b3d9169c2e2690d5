package app.entity

/**
 * Holds a per-category count and is not annotated as a Room table.
 */
data class AchievementCountEntity(
    val category: String,
    val unlockedCount: Int
)
