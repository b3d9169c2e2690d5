/*
 * Converts an APIVapePod, a pair of nullable floats, to and from a JSON object using Moshi. Keys
 * are matched by their index in options, and one Float adapter fills both fields on read and
 * writes both on output.
 */
package co.talvivia.v2.quitgenius.model.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class APIVapeDevicesResponse_APIVapePodJsonAdapter(moshi: Moshi) : JsonAdapter<APIVapeDevicesResponse.APIVapePod>() {

    private val options: JsonReader.Options =
        JsonReader.Options.of("volumePerPod", "nicotineStrength")

    /**
     * Both fields share this one Float? adapter because they have the same type and no qualifier;
     * the last argument only names a field for Moshi's error messages.
     */
    private val nullableFloatAdapter: JsonAdapter<Float?> =
        moshi.adapter(Float::class.javaObjectType, emptySet(), "volumePerPod")

    override fun toString(): String = "GeneratedJsonAdapter(APIVapeDevicesResponse.APIVapePod)"

    override fun fromJson(reader: JsonReader): APIVapeDevicesResponse.APIVapePod {
        var volumePerPod: Float? = null
        var nicotineStrength: Float? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the key's index in options, or -1 for any other key, which is
            // skipped along with its value; a repeated key overwrites the earlier value, and a
            // missing key leaves null.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> volumePerPod = nullableFloatAdapter.fromJson(reader)
                1 -> nicotineStrength = nullableFloatAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return APIVapeDevicesResponse.APIVapePod(
            volumePerPod = volumePerPod,
            nicotineStrength = nicotineStrength,
        )
    }

    override fun toJson(writer: JsonWriter, value_: APIVapeDevicesResponse.APIVapePod?) {
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("volumePerPod")
        nullableFloatAdapter.toJson(writer, value_.volumePerPod)
        writer.name("nicotineStrength")
        nullableFloatAdapter.toJson(writer, value_.nicotineStrength)
        writer.endObject()
    }
}
