/*
 * Converts APIDisableDevice to and from a JSON object with Moshi. fromJson gathers each known key
 * into a local variable, skips unknown keys, and builds the object once the closing brace is read.
 * toJson writes both keys in a fixed order.
 */
package co.talvivia.v2.quitgenius.model.api.iterable

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class APIDisableDeviceJsonAdapter(moshi: Moshi) : JsonAdapter<APIDisableDevice>() {
    /**
     * The order of names fixes what selectName returns: 0 is userId and 1 is token.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("userId", "token")
    /**
     * A single nullable String adapter serves both fields.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java, emptySet(),
            "userId"
        )

    @Suppress("DEPRECATION")
    override fun fromJson(reader: JsonReader): APIDisableDevice? {
        reader.beginObject()
        var userId: String? = null
        var token: String? = null
        while (reader.hasNext()) {
            // A repeated key overwrites the earlier value, and a key that never appears leaves its
            // field null.
            when (reader.selectName(options)) {
                0 -> userId = nullableStringAdapter.fromJson(reader)

                1 -> token = nullableStringAdapter.fromJson(reader)

                -1 -> {
                    // Both the unknown name and its whole value must be consumed, or the next
                    // hasNext call would land on the stray value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return APIDisableDevice(
            userId = userId,
            token = token,
        )
    }

    override fun toJson(writer: JsonWriter, value: APIDisableDevice?) {
        // Only a null top-level value is refused; null fields are passed on to the String adapter.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("userId")
        nullableStringAdapter.toJson(writer, value.userId)
        writer.name("token")
        nullableStringAdapter.toJson(writer, value.token)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(APIDisableDevice)"
}
