/*
 * Converts the response to adding a diary entry between JSON and APIObnoVoAddResponse, using
 * Moshi's primitive Boolean and Int adapters for the "success" flag and the numeric "id". Both
 * properties are required and have no defaults, so fromJson needs no bit mask or reflective
 * constructor. It reads into nullable locals and throws if either key is missing or null.
 */
package co.talvivia.v2.quitgenius.model.api.user

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class APIObnoVoAddResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<APIObnoVoAddResponse>() {

    private val options: JsonReader.Options = JsonReader.Options.of("success", "id")

    override fun toString(): String = "GeneratedJsonAdapter(APIObnoVoAddResponse)"

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "isSuccess")
    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "id")

    override fun fromJson(reader: JsonReader): APIObnoVoAddResponse {
        var isSuccess: Boolean? = null
        var id: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A null result becomes unexpectedNull, which names both the Kotlin property
                    // isSuccess and the JSON key success.
                    isSuccess = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isSuccess", "success", reader)
                }
                1 -> {
                    id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                }
            }
        }
        reader.endObject()
        // A key that was never seen leaves its local null, and missingProperty then fails the
        // whole parse; for example, {"success":true} throws for id.
        return APIObnoVoAddResponse(
            isSuccess = isSuccess ?: throw Util.missingProperty("isSuccess", "success", reader),
            id = id ?: throw Util.missingProperty("id", "id", reader))
    }

    override fun toJson(writer: JsonWriter, value_: APIObnoVoAddResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("success")
        // Both properties are non-null, so every output object carries both keys.
        booleanAdapter.toJson(writer, value_.isSuccess)
        writer.name("id")
        intAdapter.toJson(writer, value_.id)
        writer.endObject()
    }
}
