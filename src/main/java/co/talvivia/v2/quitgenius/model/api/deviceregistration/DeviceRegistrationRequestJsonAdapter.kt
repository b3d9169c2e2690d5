/*
 * Reads and writes DeviceRegistrationRequest as a JSON object whose snsData and deviceData values
 * are handed to the nested types' own adapters, obtained from Moshi. Both keys are required:
 * reading throws if either is absent or null, and writing emits both in a fixed order.
 */
package co.talvivia.v2.quitgenius.model.api.deviceregistration

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class DeviceRegistrationRequestJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<DeviceRegistrationRequest>() {
    private val options: JsonReader.Options = JsonReader.Options.of("snsData", "deviceData")

    /**
     * Resolved once at construction; Moshi supplies the adapter registered for the nested type, so
     * the nested parsing rules live there.
     */
    private val snsDataAdapter: JsonAdapter<DeviceRegistrationRequest.SnsData> =
        moshi.adapter(
            DeviceRegistrationRequest.SnsData::class.java,
            emptySet(),
            "snsData",
        )

    private val deviceDataAdapter: JsonAdapter<DeviceRegistrationRequest.DeviceData> =
        moshi.adapter(
            DeviceRegistrationRequest.DeviceData::class.java,
            emptySet(),
            "deviceData",
        )

    override fun toString(): String = "GeneratedJsonAdapter(DeviceRegistrationRequest)"

    override fun fromJson(reader: JsonReader): DeviceRegistrationRequest {
        var snsData: DeviceRegistrationRequest.SnsData? = null
        var deviceData: DeviceRegistrationRequest.DeviceData? = null
        reader.beginObject()
        // Unknown keys are skipped together with their values, so extra fields do not fail
        // parsing.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // An explicit null is rejected at once with unexpectedNull, which names the JSON
                // path from the reader.
                0 -> snsData =
                    snsDataAdapter.fromJson(reader)
                        ?: throw (
                            Util.unexpectedNull(
                                "snsData",
                                "snsData",
                                reader,
                            )
                        )
                1 -> deviceData =
                    deviceDataAdapter.fromJson(reader)
                        ?: throw (
                            Util.unexpectedNull(
                                "deviceData",
                                "deviceData",
                                reader,
                            )
                        )
            }
        }
        reader.endObject()
        // Keys never seen leave the locals null, which missingProperty reports; the check runs
        // after endObject, so the whole object is consumed first.
        return DeviceRegistrationRequest(
            snsData = snsData ?: throw (Util.missingProperty("snsData", "snsData", reader)),
            deviceData = deviceData ?: throw (Util.missingProperty("deviceData", "deviceData", reader)),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: DeviceRegistrationRequest?,
    ) {
        // Null is refused here; callers wanting null output must wrap the adapter with nullSafe.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("snsData")
        snsDataAdapter.toJson(writer, value.snsData)
        writer.name("deviceData")
        deviceDataAdapter.toJson(writer, value.deviceData)
        writer.endObject()
    }
}
