/*
 * Converts APIIterableResponse to and from a JSON object with Moshi. fromJson reads keys in any
 * order into three locals, drops keys it does not know, and builds the object after endObject.
 * toJson writes msg, code and params in that order through one shared String adapter.
 */
package co.talvivia.v2.quitgenius.model.api.iterable

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class APIIterableResponseJsonAdapter(moshi: Moshi) : JsonAdapter<APIIterableResponse>() {
    /**
     * Positions here map to the when branches below: msg is 0, code is 1 and params is 2, so
     * reordering this list means changing those branches too.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("msg", "code", "params")
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java, emptySet(),
            "msg"
        )

    @Suppress("DEPRECATION")
    override fun fromJson(reader: JsonReader): APIIterableResponse? {
        reader.beginObject()
        var msg: String? = null
        var code: String? = null
        var params: String? = null
        // For an input such as {"code":"x","other":1}, code becomes "x", the other key is skipped,
        // and msg and params stay null.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> msg = nullableStringAdapter.fromJson(reader)

                1 -> code = nullableStringAdapter.fromJson(reader)

                2 -> params = nullableStringAdapter.fromJson(reader)

                -1 -> {
                    // The name and then its value are skipped so that the reader stays aligned on
                    // the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return APIIterableResponse(
            msg = msg,
            code = code,
            params = params,
        )
    }

    override fun toJson(writer: JsonWriter, value: APIIterableResponse?) {
        // A null value cannot be written as an object, so it is refused before any output is
        // started.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("msg")
        nullableStringAdapter.toJson(writer, value.msg)
        writer.name("code")
        nullableStringAdapter.toJson(writer, value.code)
        writer.name("params")
        nullableStringAdapter.toJson(writer, value.params)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(APIIterableResponse)"
}
