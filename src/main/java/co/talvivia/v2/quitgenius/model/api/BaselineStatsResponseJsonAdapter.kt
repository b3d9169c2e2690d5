/*
 * Reads and writes BaselineStatsResponse for Moshi, matching the three JSON keys by options index
 * and tracking in a bit mask which defaulted parameters were present. When both defaulted values
 * arrived, it calls the ordinary constructor. Otherwise it calls Kotlin's synthetic defaults
 * constructor, looked up once by reflection and cached in constructorRef, so absent fields get
 * their declared defaults. Writing emits the three keys in a fixed order through the same
 * adapters.
 */
package co.talvivia.v2.quitgenius.model.api

import co.talvivia.v2.quitgenius.di.module.DateString
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import java.util.Date
import kotlin.jvm.internal.DefaultConstructorMarker

class BaselineStatsResponseJsonAdapter(moshi: Moshi) : JsonAdapter<BaselineStatsResponse>() {

    private val options: JsonReader.Options =
        JsonReader.Options.of("success", "averageUnitsPerUsageDay", "baselineEndDate")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isSuccess")

    private val nullableFloatAdapter: JsonAdapter<Float?> =
        moshi.adapter(Float::class.javaObjectType, emptySet(), "averageUnitsPerUsageDay")

    /**
     * Asking for Date together with the DateString qualifier makes Moshi return the adapter
     * registered for that annotation, not a plain Date adapter.
     */
    private val nullableDateAtDateStringAdapter: JsonAdapter<Date?> =
        moshi.adapter(
            Date::class.java,
            setOf(DateString()), "baselineEndDate"
        )

    /**
     * Marked volatile so a constructor found on one thread is visible to others; it stays null
     * until the first read that lacks a defaulted key.
     */
    @Volatile
    private var constructorRef: Constructor<BaselineStatsResponse>? = null

    override fun toString(): String = "GeneratedJsonAdapter(BaselineStatsResponse)"

    override fun fromJson(reader: JsonReader): BaselineStatsResponse {
        var isSuccess: Boolean? = null
        var averageUnitsPerUsageDay: Float? = null
        var baselineEndDate: Date? = null
        // Each cleared bit marks a defaulted parameter that was present in the JSON
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // isSuccess has no default, so no mask bit is ever cleared for it, and a missing
                // success key just leaves null.
                0 -> isSuccess = nullableBooleanAdapter.fromJson(reader)
                1 -> {
                    averageUnitsPerUsageDay = nullableFloatAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    baselineEndDate = nullableDateAtDateStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
            }
        }
        reader.endObject()
        // If both keys appeared, bits 1 and 2 are cleared: -1 and 0xfffffffd and 0xfffffffb gives
        // 0xfffffff9. If only averageUnitsPerUsageDay came, the mask stays 0xfffffffd with bit 2
        // set, so the synthetic constructor supplies the default for baselineEndDate.
        if (mask0 == 0xfffffff9.toInt()) {
            return BaselineStatsResponse(
                isSuccess = isSuccess,
                averageUnitsPerUsageDay = averageUnitsPerUsageDay,
                baselineEndDate = baselineEndDate,
            )
        } else {
            @Suppress("INVISIBLE_MEMBER", "INVISIBLE_SETTER")
            val localConstructor = this.constructorRef ?: BaselineStatsResponse::class.java
                .getDeclaredConstructor(
                    Boolean::class.javaObjectType,
                    Float::class.javaObjectType, Date::class.java,
                    Int::class.javaPrimitiveType,
                    DefaultConstructorMarker::class.java
                ).also { this.constructorRef = it }
            return localConstructor.newInstance(
                isSuccess,
                averageUnitsPerUsageDay,
                baselineEndDate,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: BaselineStatsResponse?) {
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("success")
        nullableBooleanAdapter.toJson(writer, value_.isSuccess)
        writer.name("averageUnitsPerUsageDay")
        nullableFloatAdapter.toJson(writer, value_.averageUnitsPerUsageDay)
        writer.name("baselineEndDate")
        nullableDateAtDateStringAdapter.toJson(writer, value_.baselineEndDate)
        writer.endObject()
    }
}
