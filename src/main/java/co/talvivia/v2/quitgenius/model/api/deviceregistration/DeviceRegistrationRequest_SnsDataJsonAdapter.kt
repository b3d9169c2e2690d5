/*
 * Converts DeviceRegistrationRequest.SnsData to and from a JSON object with token, platform and
 * capabilities, all required. Reading matches each key by its index in options and skips unknown
 * keys. It throws unexpectedNull for an explicit null, or missingProperty for an absent key once
 * the whole object is read. Writing emits the three keys in the same order as the option list.
 */
package co.talvivia.v2.quitgenius.model.api.deviceregistration

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class DeviceRegistrationRequest_SnsDataJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<DeviceRegistrationRequest.SnsData>() {
    private val options: JsonReader.Options = JsonReader.Options.of("token", "platform", "capabilities")

    /**
     * Shared by token and platform, though it was requested under the name token.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "token",
        )

    /**
     * The element type is the boxed Integer because Java generics cannot hold the primitive int;
     * the list adapter reads a JSON array of numbers.
     */
    private val listOfIntAdapter: JsonAdapter<List<Int>> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                Int::class.javaObjectType,
            ),
            emptySet(),
            "capabilities",
        )

    override fun toString(): String = "GeneratedJsonAdapter(DeviceRegistrationRequest.SnsData)"

    override fun fromJson(reader: JsonReader): DeviceRegistrationRequest.SnsData {
        var token: String? = null
        var platform: String? = null
        var capabilities: List<Int>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // Indices 0, 1 and 2 follow the key order in options.
                0 -> token =
                    stringAdapter.fromJson(reader)
                        ?: throw (
                            Util.unexpectedNull(
                                "token",
                                "token",
                                reader,
                            )
                        )
                1 -> platform =
                    stringAdapter.fromJson(reader)
                        ?: throw (
                            Util.unexpectedNull(
                                "platform",
                                "platform",
                                reader,
                            )
                        )
                // An empty array is accepted as an empty list; only null or a missing key fails.
                2 -> capabilities =
                    listOfIntAdapter.fromJson(reader)
                        ?: throw (
                            Util.unexpectedNull(
                                "capabilities",
                                "capabilities",
                                reader,
                            )
                        )
            }
        }
        reader.endObject()
        // Checks run in parameter order, so when several keys are absent the error names token
        // before platform, and platform before capabilities.
        return DeviceRegistrationRequest.SnsData(
            token = token ?: throw (Util.missingProperty("token", "token", reader)),
            platform = platform ?: throw (Util.missingProperty("platform", "platform", reader)),
            capabilities = capabilities ?: throw (Util.missingProperty("capabilities", "capabilities", reader)),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: DeviceRegistrationRequest.SnsData?,
    ) {
        // A null SnsData cannot be written; wrap the adapter with nullSafe to allow it.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("token")
        stringAdapter.toJson(writer, value.token)
        writer.name("platform")
        stringAdapter.toJson(writer, value.platform)
        writer.name("capabilities")
        listOfIntAdapter.toJson(writer, value.capabilities)
        writer.endObject()
    }
}
