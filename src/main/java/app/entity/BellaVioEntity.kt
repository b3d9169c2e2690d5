package app.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import co.talvivia.v2.quitgenius.model.bellaVio.IntentionUpdate

/**
 * Entity representing a care update.
 */
@Entity(tableName = "care_updates")
data class BellaVioEntity(
    @PrimaryKey val id: Int,
    val date: Long,
    @ColumnInfo(name = "intention_id") val intentionId: Int?,
    val intentionUpdate: IntentionUpdate?,
    val mood: String?,
    val accomplish: String?,
    val opportunities: String?
)
