/*
 * Wraps money-spent data in sync items with a zero second argument: a daily record is stored as
 * its toString text, user info as Gson JSON.
 */
package app.analytics2

import app.entity.SyncItemEntity
import co.talvivia.v2.quitgenius.model.MoneySpentDaily
import co.talvivia.v2.quitgenius.model.api.user.UserInfo
import com.google.gson.Gson

object MoneySpentEventMapper {
    val userInfoFormatter = Gson()
    /**
     * Type 11 marks daily records; user info uses type 13.
     */
    fun toDailyEvent(daily: MoneySpentDaily): SyncItemEntity = SyncItemEntity(
        TYPE_DAILY,
        0,
        daily.toString()
    )

    fun toUserEvent(info: UserInfo): SyncItemEntity = SyncItemEntity(
        TYPE_USER,
        0,
        userInfoFormatter.toJson(info)
    )

    private const val TYPE_DAILY = 11
    private const val TYPE_USER = 13
}
