/*
 * Maps APIBelneNexStatusResponse to and from JSON leniently. Each of status, configuration and
 * result may be absent, null or present, and every case yields a response rather than an
 * exception. The adapters for the three value types come from the Moshi instance, so nested
 * parsing of configuration and result, including the result's answers, follows whatever adapters
 * that instance holds for APIBelneNexConfig and Result. Unknown keys are skipped.
 */
package co.talvivia.v2.quitgenius.model.api.belnenex

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class APIBelneNexStatusResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<APIBelneNexStatusResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("status", "configuration", "result")

    /**
     * Looking up String with no qualifiers gives an adapter that passes JSON null through as null,
     * which is what lets status be null here.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "status")

    private val nullableAPIBelneNexConfigAdapter: JsonAdapter<APIBelneNexConfig?> =
            moshi.adapter(APIBelneNexConfig::class.java, emptySet(), "configuration")

    private val nullableResultAdapter: JsonAdapter<APIBelneNexStatusResponse.Result?> =
            moshi.adapter(APIBelneNexStatusResponse.Result::class.java, emptySet(), "result")

    /**
     * An empty object {} yields a response with all three fields null; a repeated key keeps its
     * last value; nothing here throws for a missing key.
     */
    override fun fromJson(reader: JsonReader): APIBelneNexStatusResponse {
        var status: String? = null
        var configuration: APIBelneNexConfig? = null
        var result: APIBelneNexStatusResponse.Result? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> status = nullableStringAdapter.fromJson(reader)
                1 -> configuration = nullableAPIBelneNexConfigAdapter.fromJson(reader)
                2 -> result = nullableResultAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return APIBelneNexStatusResponse(
                status = status,
                configuration = configuration,
                result = result
        )
    }

    override fun toJson(writer: JsonWriter, value: APIBelneNexStatusResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All three keys are named, but when the writer does not serialize nulls, the key of a
        // null field is dropped from the output.
        writer.beginObject()
        writer.name("status")
        nullableStringAdapter.toJson(writer, value.status)
        writer.name("configuration")
        nullableAPIBelneNexConfigAdapter.toJson(writer, value.configuration)
        writer.name("result")
        nullableResultAdapter.toJson(writer, value.result)
        writer.endObject()
    }

    override fun toString(): String = buildString(61) {
        append("GeneratedJsonAdapter(").append("APIBelneNexStatusResponse").append(')')
    }
}
