/*
 * Reads and writes APISmokingCheckInListResponse as a JSON object with success and checkIns keys,
 * each passed through its own nullable adapter. No property is required, so a missing key or a
 * null value simply leaves that property null.
 */
package co.talvivia.v2.quitgenius.model.api.checkin

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class APISmokingCheckInListResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<APISmokingCheckInListResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("success", "checkIns")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(
            Boolean::class.javaObjectType,
            emptySet(),
            "isSuccess",
        )

    /**
     * Moshi builds this list adapter from the parameterized type, so each element goes through
     * whatever adapter Moshi resolves for APISmokingCheckIn.
     */
    private val nullableListOfNullableAPISmokingCheckInAdapter: JsonAdapter<List<APISmokingCheckIn>?> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                APISmokingCheckIn::class.java,
            ),
            emptySet(),
            "checkIns",
        )

    override fun toString(): String = "GeneratedJsonAdapter(APISmokingCheckInListResponse)"

    override fun fromJson(reader: JsonReader): APISmokingCheckInListResponse {
        var isSuccess: Boolean? = null
        var checkIns: List<APISmokingCheckIn>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // A repeated key overwrites the earlier value, so the last occurrence wins.
                0 -> isSuccess = nullableBooleanAdapter.fromJson(reader)
                1 -> checkIns = nullableListOfNullableAPISmokingCheckInAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return APISmokingCheckInListResponse(
            isSuccess = isSuccess,
            checkIns = checkIns,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: APISmokingCheckInListResponse?,
    ) {
        // Only the response object itself must be non-null; its null fields are handed to the
        // nullable adapters.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("success")
        nullableBooleanAdapter.toJson(writer, value.isSuccess)
        writer.name("checkIns")
        nullableListOfNullableAPISmokingCheckInAdapter.toJson(writer, value.checkIns)
        writer.endObject()
    }
}
