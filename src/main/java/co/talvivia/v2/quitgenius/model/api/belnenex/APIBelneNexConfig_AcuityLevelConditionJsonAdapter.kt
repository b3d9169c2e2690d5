/*
 * Converts an acuity level condition between JSON and its model: two optional integer thresholds
 * and an optional level string. fromJson matches each key against a fixed name table, skips
 * unknown keys and leaves absent fields null. toJson writes all three keys back in a fixed order.
 */
package co.talvivia.v2.quitgenius.model.api.belnenex

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class APIBelneNexConfig_AcuityLevelConditionJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<APIBelneNexConfig.AcuityLevelCondition>() {
    /**
     * Each name's position is its branch number in fromJson, so reordering this list changes which
     * variable a key fills.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "minThreshold",
            "maxThreshold",
            "acuityLevel",
        )

    /**
     * javaObjectType requests the boxed Integer adapter for the nullable Int fields, and both
     * thresholds share it.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter<Int?>(Int::class.javaObjectType, emptySet(), "minThreshold")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter<String?>(String::class.java, emptySet(), "acuityLevel")

    override fun toString(): String = "GeneratedJsonAdapter(APIBelneNexConfig.AcuityLevelCondition)"

    override fun fromJson(reader: JsonReader): APIBelneNexConfig.AcuityLevelCondition {
        var minThreshold: Int? = null
        var maxThreshold: Int? = null
        var acuityLevel: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A repeated key overwrites the earlier value. On -1 the name is still unread, so it
            // is skipped before its value.
            when (reader.selectName(options)) {
                0 -> minThreshold = nullableIntAdapter.fromJson(reader)
                1 -> maxThreshold = nullableIntAdapter.fromJson(reader)
                2 -> acuityLevel = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // 알 수 없는 이름 → 건너뜀
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Missing keys stay null: {"minThreshold":3,"x":1} yields minThreshold 3 and null for the
        // other two fields.
        return APIBelneNexConfig.AcuityLevelCondition(
            minThreshold = minThreshold,
            maxThreshold = maxThreshold,
            acuityLevel = acuityLevel,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: APIBelneNexConfig.AcuityLevelCondition?,
    ) {
        if (value == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.",
            )
        }
        writer.beginObject()
        writer.name("minThreshold")
        nullableIntAdapter.toJson(writer, value.minThreshold)
        writer.name("maxThreshold")
        nullableIntAdapter.toJson(writer, value.maxThreshold)
        writer.name("acuityLevel")
        nullableStringAdapter.toJson(writer, value.acuityLevel)
        writer.endObject()
    }
}
