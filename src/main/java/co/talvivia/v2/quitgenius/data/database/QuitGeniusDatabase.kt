/*
 * Declares the Room database as an abstract class whose six abstract accessors hand out the DAOs,
 * with the implementation left to Room's generated subclass. Four DAOs are also exposed as Kotlin
 * properties, and syncItemDao is a second name for the DAO that recordDao returns.
 */
package co.talvivia.v2.quitgenius.data.database

import androidx.room.RoomDatabase
import app.data.dao.AchievementCountDao
import app.data.dao.AchievementDao
import app.data.dao.BellaVioDao
import app.data.dao.ChatMessageDao
import app.data.dao.EventDao
import app.data.dao.SyncItemDao

abstract class QuitGeniusDatabase : RoomDatabase() {
    abstract fun getEntryDao(): AchievementDao

    abstract fun getSessionDao(): BellaVioDao

    abstract fun getProgressDao(): ChatMessageDao

    abstract fun getSettingsDao(): AchievementCountDao

    abstract fun getReminderDao(): EventDao

    abstract fun getRecordDao(): SyncItemDao

    // Property forms of the accessors that Kotlin callers read as properties.
    val progressDao: ChatMessageDao @JvmName("progressDao") get() = getProgressDao()

    val settingsDao: AchievementCountDao @JvmName("settingsDao") get() = getSettingsDao()

    val reminderDao: EventDao @JvmName("reminderDao") get() = getReminderDao()

    val recordDao: SyncItemDao @JvmName("recordDao") get() = getRecordDao()

    fun syncItemDao(): SyncItemDao = getRecordDao()

    companion object
}
