/*
 * Converts APIRegisterToken to and from a JSON object with Moshi, using one adapter per field
 * type. fromJson walks the keys in any order, stores each match in a local and skips the rest. It
 * builds the object only after endObject. toJson writes userId, preferUserId and device in that
 * order, and the nested Device goes through the adapter Moshi supplies for it.
 */
package co.talvivia.v2.quitgenius.model.api.iterable

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class APIRegisterTokenJsonAdapter(moshi: Moshi) : JsonAdapter<APIRegisterToken>() {
    /**
     * Indexes 0, 1 and 2 returned by selectName follow this order and must match the when
     * branches.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("userId", "preferUserId", "device")
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java, emptySet(),
            "userId"
        )
    /**
     * javaObjectType asks for the boxed Boolean type, so the adapter can hold a missing or null
     * flag.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(
            Boolean::class.javaObjectType, emptySet(),
            "preferUserId"
        )
    /**
     * Nested device objects are read and written by whatever adapter Moshi has for Device.
     */
    private val nullableDeviceAdapter: JsonAdapter<Device?> =
        moshi.adapter(Device::class.java, emptySet(), "device")

    @Suppress("DEPRECATION")
    override fun fromJson(reader: JsonReader): APIRegisterToken? {
        reader.beginObject()
        var userId: String? = null
        var preferUserId: Boolean? = null
        var device: Device? = null
        // A missing key leaves its field null, and a repeated key keeps the last value read.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> userId = nullableStringAdapter.fromJson(reader)

                1 -> preferUserId = nullableBooleanAdapter.fromJson(reader)

                2 -> device = nullableDeviceAdapter.fromJson(reader)

                -1 -> {
                    // Unknown names are dropped together with their values, even when the value is
                    // a nested object or array.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return APIRegisterToken(
            userId = userId,
            preferUserId = preferUserId,
            device = device,
        )
    }

    override fun toJson(writer: JsonWriter, value: APIRegisterToken?) {
        // Only a null top-level value is refused; null fields are passed to their own adapters.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("userId")
        nullableStringAdapter.toJson(writer, value.userId)
        writer.name("preferUserId")
        nullableBooleanAdapter.toJson(writer, value.preferUserId)
        // The device is written as a nested object inside this one.
        writer.name("device")
        nullableDeviceAdapter.toJson(writer, value.device)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(APIRegisterToken)"
}
