/*
 * Moshi adapter for SNSUserData that reads and writes only identityId. Because version and
 * capabilities are body properties rather than constructor parameters, they are never taken from
 * or written to JSON, and a read object always holds their declared values.
 */
package co.talvivia.v2.quitgenius.model.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class SNSUserDataJsonAdapter(moshi: Moshi) : JsonAdapter<SNSUserData>() {

    private val options: JsonReader.Options = JsonReader.Options.of("identityId")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "identityId")

    override fun toString(): String = "GeneratedJsonAdapter(SNSUserData)"

    override fun fromJson(reader: JsonReader): SNSUserData {
        var identityId: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Unknown keys, including any version or capabilities in the input, are skipped with
            // their values; a missing identityId leaves null.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> identityId = nullableStringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return SNSUserData(
            identityId = identityId,
        )
    }

    override fun toJson(writer: JsonWriter, data: SNSUserData?) {
        if (data == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("identityId")
        nullableStringAdapter.toJson(writer, data.identityId)
        writer.endObject()
    }
}
