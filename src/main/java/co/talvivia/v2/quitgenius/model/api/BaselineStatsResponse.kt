/*
 * Holds the baseline stats reply: the wire key success maps to isSuccess, and baselineEndDate is
 * read through the DateString-qualified Date adapter.
 */
package co.talvivia.v2.quitgenius.model.api

import co.talvivia.v2.quitgenius.di.module.DateString
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Date

@JsonClass(generateAdapter = true)
data class BaselineStatsResponse(
    @Json(name = "success")
    val isSuccess: Boolean?,
    val averageUnitsPerUsageDay: Float? = null,
    @DateString
    val baselineEndDate: Date? = null
)
