/*
 * Converts a scoring condition between JSON and its model: a list of strings, two optional integer
 * thresholds and an optional target object. fromJson reads keys in any order and hands the list
 * and the target to adapters resolved from the Moshi instance at construction. toJson writes the
 * four keys back in a fixed order.
 */
package co.talvivia.v2.quitgenius.model.api.belnenex

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class APIBelneNexConfig_ConditionJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<APIBelneNexConfig.Condition>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "scoreValueSum",
            "minThreshold",
            "maxThreshold",
            "target",
        )

    /**
     * newParameterizedType keeps the String element type that List::class.java alone would lose,
     * so Moshi can pick the element adapter.
     */
    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
        moshi.adapter<List<String>?>(
            Types.newParameterizedType(List::class.java, String::class.java),
            emptySet(),
            "scoreValueSum",
        )

    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter<Int?>(Int::class.javaObjectType, emptySet(), "minThreshold")

    /**
     * Nested target objects are read and written by whatever adapter this Moshi instance supplies
     * for Target.
     */
    private val nullableTargetAdapter: JsonAdapter<APIBelneNexConfig.Target?> =
        moshi.adapter<APIBelneNexConfig.Target?>(
            APIBelneNexConfig.Target::class.java,
            emptySet(),
            "target",
        )

    override fun toString(): String = "GeneratedJsonAdapter(APIBelneNexConfig.Condition)"

    override fun fromJson(reader: JsonReader): APIBelneNexConfig.Condition {
        var scoreValueSum: List<String>? = null
        var minThreshold: Int? = null
        var maxThreshold: Int? = null
        var target: APIBelneNexConfig.Target? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Indexes 0 to 3 follow the order of names in options, and an unknown name gives -1.
            when (reader.selectName(options)) {
                0 -> scoreValueSum = nullableListOfStringAdapter.fromJson(reader)
                1 -> minThreshold = nullableIntAdapter.fromJson(reader)
                2 -> maxThreshold = nullableIntAdapter.fromJson(reader)
                3 -> target = nullableTargetAdapter.fromJson(reader)
                -1 -> {
                    // 알 수 없는 이름 → 건너뜀
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Absent keys stay null, so {"minThreshold":2,"maxThreshold":5} yields a condition with no
        // list and no target.
        return APIBelneNexConfig.Condition(
            scoreValueSum = scoreValueSum,
            minThreshold = minThreshold,
            maxThreshold = maxThreshold,
            target = target,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: APIBelneNexConfig.Condition?,
    ) {
        // Only a non-null value can be written; a null throws here unless the adapter is wrapped
        // with nullSafe().
        if (value == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.",
            )
        }
        writer.beginObject()
        writer.name("scoreValueSum")
        nullableListOfStringAdapter.toJson(writer, value.scoreValueSum)
        writer.name("minThreshold")
        nullableIntAdapter.toJson(writer, value.minThreshold)
        writer.name("maxThreshold")
        nullableIntAdapter.toJson(writer, value.maxThreshold)
        writer.name("target")
        nullableTargetAdapter.toJson(writer, value.target)
        writer.endObject()
    }
}
