/*
 * Converts APIDailyCheckInRequest to and from JSON with Moshi. Reading keeps each field as a
 * nullable local and fails at once on a JSON null for a required field. After the object ends, it
 * fails on the first required field that never appeared. Writing emits all five names in
 * declaration order.
 */
package co.talvivia.v2.quitgenius.model.api.checkin

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class APIDailyCheckInRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<APIDailyCheckInRequest>() {

    /**
     * Index order must match the when branches in fromJson.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("author", "checkInType", "abstained", "standardUnits", "checkInDate")

    /**
     * One adapter reads and writes all three required strings.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "author")

    /**
     * Bound to the primitive boolean type, matching the non-null abstained field.
     */
    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.javaPrimitiveType!!, emptySet(), "abstained")

    /**
     * Only standardUnits uses a nullable adapter, so a JSON null or an absent key both leave it
     * null.
     */
    private val nullableDoubleAdapter: JsonAdapter<Double?> =
        moshi.adapter(Double::class.javaObjectType, emptySet(), "standardUnits")

    override fun fromJson(reader: JsonReader): APIDailyCheckInRequest {
        // Locals are nullable so that a null after the loop means the key never appeared.
        var author: String? = null
        var checkInType: String? = null
        var abstained: Boolean? = null
        var standardUnits: Double? = null
        var checkInDate: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    author = stringAdapter.fromJson(reader)
                    // A JSON null for a required string stops the read here with an unexpectedNull
                    // error naming the field.
                    if (author == null) {
                        throw Util.unexpectedNull("author", "author", reader)
                    }
                }
                1 -> {
                    checkInType = stringAdapter.fromJson(reader)
                    if (checkInType == null) {
                        throw Util.unexpectedNull("checkInType", "checkInType", reader)
                    }
                }
                2 -> {
                    abstained = booleanAdapter.fromJson(reader)
                    if (abstained == null) {
                        throw Util.unexpectedNull("abstained", "abstained", reader)
                    }
                }
                3 -> standardUnits = nullableDoubleAdapter.fromJson(reader)
                4 -> {
                    checkInDate = stringAdapter.fromJson(reader)
                    if (checkInDate == null) {
                        throw Util.unexpectedNull("checkInDate", "checkInDate", reader)
                    }
                }
            }
        }
        reader.endObject()
        // Checked in this order, so the first missing key is the one reported. Example:
        // {"author":"a","abstained":true,"checkInDate":"d"} fails on checkInType.
        if (author == null) {
            throw Util.missingProperty("author", "author", reader)
        }
        if (checkInType == null) {
            throw Util.missingProperty("checkInType", "checkInType", reader)
        }
        if (abstained == null) {
            throw Util.missingProperty("abstained", "abstained", reader)
        }
        if (checkInDate == null) {
            throw Util.missingProperty("checkInDate", "checkInDate", reader)
        }
        // Every required local is non-null here, so Kotlin smart-casts it to the non-null
        // parameter type.
        return APIDailyCheckInRequest(
            author = author,
            checkInType = checkInType,
            abstained = abstained,
            standardUnits = standardUnits,
            checkInDate = checkInDate,
        )
    }

    /**
     * standardUnits is passed on even when null; the writer's serializeNulls setting decides
     * whether it is output.
     */
    override fun toJson(writer: JsonWriter, value_: APIDailyCheckInRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("author")
        stringAdapter.toJson(writer, value_.author)
        writer.name("checkInType")
        stringAdapter.toJson(writer, value_.checkInType)
        writer.name("abstained")
        booleanAdapter.toJson(writer, value_.abstained)
        writer.name("standardUnits")
        nullableDoubleAdapter.toJson(writer, value_.standardUnits)
        writer.name("checkInDate")
        stringAdapter.toJson(writer, value_.checkInDate)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(APIDailyCheckInRequest)"
}
