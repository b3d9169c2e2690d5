/*
 * Converts DeviceRegistrationRequest.DeviceData to and from a JSON object with a required deviceOS
 * string and an optional timezone. Reading skips unknown keys, rejects a null or absent deviceOS,
 * and accepts a null or absent timezone as null.
 */
package co.talvivia.v2.quitgenius.model.api.deviceregistration

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class DeviceRegistrationRequest_DeviceDataJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<DeviceRegistrationRequest.DeviceData>() {
    private val options: JsonReader.Options = JsonReader.Options.of("deviceOS", "timezone")

    /**
     * There are two adapters for the same String type: this non-null one backs deviceOS, and the
     * nullable one below backs timezone.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "deviceOS",
        )

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "timezone",
        )

    override fun toString(): String = "GeneratedJsonAdapter(DeviceRegistrationRequest.DeviceData)"

    override fun fromJson(reader: JsonReader): DeviceRegistrationRequest.DeviceData {
        var deviceOS: String? = null
        var timezone: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // A JSON null for deviceOS throws here rather than being stored.
                0 -> deviceOS =
                    stringAdapter.fromJson(reader)
                        ?: throw (
                            Util.unexpectedNull(
                                "deviceOS",
                                "deviceOS",
                                reader,
                            )
                        )
                // A null value and a missing key both end as a null timezone; the two cases are
                // not told apart.
                1 -> timezone = nullableStringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // A deviceOS missing from the object entirely is reported here by missingProperty.
        return DeviceRegistrationRequest.DeviceData(
            deviceOS = deviceOS ?: throw (Util.missingProperty("deviceOS", "deviceOS", reader)),
            timezone = timezone,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: DeviceRegistrationRequest.DeviceData?,
    ) {
        // Writing requires a non-null DeviceData; a null timezone still goes through the nullable
        // adapter.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("deviceOS")
        stringAdapter.toJson(writer, value.deviceOS)
        writer.name("timezone")
        nullableStringAdapter.toJson(writer, value.timezone)
        writer.endObject()
    }
}
