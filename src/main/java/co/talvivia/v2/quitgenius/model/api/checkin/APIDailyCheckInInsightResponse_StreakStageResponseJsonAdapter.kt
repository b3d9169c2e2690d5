/*
 * Converts a single streak stage to and from JSON with Moshi. Reading fills four nullable locals
 * by key and passes them all to the constructor. Writing emits the same four names in a fixed
 * order.
 */
package co.talvivia.v2.quitgenius.model.api.checkin

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class APIDailyCheckInInsightResponse_StreakStageResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<APIDailyCheckInInsightResponse.StreakStageResponse>() {

    /**
     * Index order must match the when branches in fromJson; unknown names come back as -1.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("stageNumber", "stageName", "stageStart", "stageEnd")

    /**
     * Shared by stageNumber, stageStart and stageEnd, which have the same type.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "stageNumber")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "stageName")

    /**
     * No mask is kept because the constructor has no defaults, so an absent key simply stays null.
     * A repeated key keeps its last value, since each branch overwrites its local.
     */
    override fun fromJson(reader: JsonReader): APIDailyCheckInInsightResponse.StreakStageResponse {
        var stageNumber: Int? = null
        var stageName: String? = null
        var stageStart: Int? = null
        var stageEnd: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> stageNumber = nullableIntAdapter.fromJson(reader)
                1 -> stageName = nullableStringAdapter.fromJson(reader)
                2 -> stageStart = nullableIntAdapter.fromJson(reader)
                3 -> stageEnd = nullableIntAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return APIDailyCheckInInsightResponse.StreakStageResponse(
            stageNumber = stageNumber,
            stageName = stageName,
            stageStart = stageStart,
            stageEnd = stageEnd,
        )
    }

    /**
     * Null fields are written as JSON null under their names; serializeNulls on the writer decides
     * whether they appear.
     */
    override fun toJson(writer: JsonWriter, value_: APIDailyCheckInInsightResponse.StreakStageResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("stageNumber")
        nullableIntAdapter.toJson(writer, value_.stageNumber)
        writer.name("stageName")
        nullableStringAdapter.toJson(writer, value_.stageName)
        writer.name("stageStart")
        nullableIntAdapter.toJson(writer, value_.stageStart)
        writer.name("stageEnd")
        nullableIntAdapter.toJson(writer, value_.stageEnd)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(APIDailyCheckInInsightResponse.StreakStageResponse)"
}
