/*
 * Converts APIDailyCheckInInsightResponse to and from JSON with Moshi. Reading fills one local per
 * key through the child adapters and records in a bit mask which keys appeared. Writing emits all
 * four names in a fixed order. When every key was present the plain constructor is called;
 * otherwise the Kotlin defaults constructor is looked up by reflection, kept in constructorRef and
 * given the mask.
 */
package co.talvivia.v2.quitgenius.model.api.checkin

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class APIDailyCheckInInsightResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<APIDailyCheckInInsightResponse>() {

    /**
     * Index order here must match the when branches and the mask bits in fromJson; selectName
     * returns -1 for any other name.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("success", "currentStreakLength", "longestStreakLength", "streakStages")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(
            Boolean::class.javaObjectType,
            emptySet(),
            "isSuccess",
        )

    /**
     * One adapter serves both streak-length fields, which share the same type and annotations.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "currentStreakLength")

    /**
     * List of StreakStageResponse, decoded element by element through Moshi's adapter for that
     * class.
     */
    private val nullableListOfNullableStreakStageResponseAdapter: JsonAdapter<List<APIDailyCheckInInsightResponse.StreakStageResponse?>?> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                APIDailyCheckInInsightResponse.StreakStageResponse::class.java,
            ),
            emptySet(),
            "streakStages",
        )

    @Volatile
    private var constructorRef: Constructor<APIDailyCheckInInsightResponse>? = null

    override fun fromJson(reader: JsonReader): APIDailyCheckInInsightResponse {
        var isSuccess: Boolean? = null
        var currentStreakLength: Int? = null
        var longestStreakLength: Int? = null
        var streakStages: List<APIDailyCheckInInsightResponse.StreakStageResponse?>? = null
        // All bits start set. Each key read clears its bit: success is bit 0, currentStreakLength
        // bit 1, longestStreakLength bit 2 and streakStages bit 3. A bit still set tells the
        // defaults constructor to use that parameter's default.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    isSuccess = nullableBooleanAdapter.fromJson(reader)
                    // An explicit JSON null still clears the bit, so null is passed rather than
                    // defaulted; both give null here.
                    mask = mask and 0x001.inv()
                }
                1 -> {
                    currentStreakLength = nullableIntAdapter.fromJson(reader)
                    mask = mask and 0x002.inv()
                }
                2 -> {
                    longestStreakLength = nullableIntAdapter.fromJson(reader)
                    mask = mask and 0x004.inv()
                }
                3 -> {
                    streakStages = nullableListOfNullableStreakStageResponseAdapter.fromJson(reader)
                    mask = mask and 0x008.inv()
                }
            }
        }
        reader.endObject()
        // With all four keys read, mask is -1 with its low four bits cleared, 0xfffffff0. Example:
        // only success and streakStages present gives 0xfffffff6, so both streak lengths take
        // their null defaults.
        if (mask == 0xfffffff0.toInt()) {
            // Every parameter was read from the JSON, so no defaults are needed. Use
            // the constructor directly.
            return APIDailyCheckInInsightResponse(
                isSuccess = isSuccess,
                currentStreakLength = currentStreakLength,
                longestStreakLength = longestStreakLength,
                streakStages = streakStages,
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor.
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<APIDailyCheckInInsightResponse> =
                this.constructorRef ?: APIDailyCheckInInsightResponse::class.java.getDeclaredConstructor(Boolean::class.javaObjectType, Int::class.javaObjectType, Int::class.javaObjectType, List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).
                        also { this.constructorRef = it }
            // Arguments follow the constructor's parameter order, then the mask, then null for the
            // marker parameter.
            return localConstructor.newInstance(
                isSuccess,
                currentStreakLength,
                longestStreakLength,
                streakStages,
                mask,
                null,
            )
        }
    }

    /**
     * Every name is written even when its value is null; the writer's serializeNulls setting
     * decides whether those pairs reach the output.
     */
    override fun toJson(writer: JsonWriter, value_: APIDailyCheckInInsightResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("success")
        nullableBooleanAdapter.toJson(writer, value_.isSuccess)
        writer.name("currentStreakLength")
        nullableIntAdapter.toJson(writer, value_.currentStreakLength)
        writer.name("longestStreakLength")
        nullableIntAdapter.toJson(writer, value_.longestStreakLength)
        writer.name("streakStages")
        nullableListOfNullableStreakStageResponseAdapter.toJson(writer, value_.streakStages)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(APIDailyCheckInInsightResponse)"
}
