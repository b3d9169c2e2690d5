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
    @PrimaryKey @JvmField val id: Int,
    @JvmField val date: Long,
    @ColumnInfo(name = "intention_id") @JvmField val intentionId: Int?,
    @JvmField val intentionUpdate: IntentionUpdate?,
    @JvmField val mood: String?,
    @JvmField val accomplish: String?,
    @JvmField val opportunities: String?
)
