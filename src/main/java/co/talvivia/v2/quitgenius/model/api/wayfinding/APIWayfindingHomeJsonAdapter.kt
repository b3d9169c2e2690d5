/*
 * Maps the APIWayfindingHome wrapper, a required success flag plus an optional data object, to and
 * from JSON. Reading data is handed to the Data adapter that Moshi resolves, so a failure deep
 * inside the payload surfaces from this fromJson call.
 */
package co.talvivia.v2.quitgenius.model.api.wayfinding

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonAdapter

class APIWayfindingHomeJsonAdapter(moshi: Moshi) : JsonAdapter<APIWayfindingHome>() {
    private val options: JsonReader.Options = JsonReader.Options.of("success", "data")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "success")
    /**
     * The nullable adapter type lets data be either absent or JSON null; both cases leave data
     * null in the result.
     */
    private val nullableDataAdapter: JsonAdapter<APIWayfindingHome.Data?> =
        moshi.adapter(APIWayfindingHome.Data::class.java, emptySet(), "data")

    override fun toJson(writer: JsonWriter, value_: APIWayfindingHome?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("success")
        booleanAdapter.toJson(writer, value_.success)
        writer.name("data")
        nullableDataAdapter.toJson(writer, value_.data)
        writer.endObject()
    }

    override fun fromJson(reader: JsonReader): APIWayfindingHome {
        var success: Boolean? = null
        var data: APIWayfindingHome.Data? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    // Because success is read as a non-null Boolean, a JSON null fails here, while
                    // a missing key fails only after the object is closed.
                    success = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("success", "success", reader)
                }

                1 -> {
                    data = nullableDataAdapter.fromJson(reader)
                }
            }
        }
        reader.endObject()
        // No mask or reflective constructor is needed here, because both properties are passed
        // explicitly, with data left null when it was not sent.
        return APIWayfindingHome(
            success = success ?: throw Util.missingProperty("success", "success", reader),
            data = data,
        )
    }

    override fun toString(): String = "GeneratedJsonAdapter(APIWayfindingHome)"
}
