/*
 * Converts APIWayfindingHome.Data, an optional numeric version and an optional list of homepage
 * sections, between JSON and Kotlin. Both fields are nullable, so fromJson never throws for
 * missing keys, and absent and JSON-null keys both produce null. The sections are read by the list
 * adapter, which applies the adapter Moshi resolves for Section to each array item.
 */
package co.talvivia.v2.quitgenius.model.api.wayfinding

import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.JsonAdapter

class APIWayfindingHome_DataJsonAdapter(moshi: Moshi) : JsonAdapter<APIWayfindingHome.Data>() {
    private val options: JsonReader.Options = JsonReader.Options.of("version", "homepage")

    /**
     * javaObjectType requests the boxed Double adapter, which accepts JSON null, rather than the
     * primitive one.
     */
    private val nullableDoubleAdapter: JsonAdapter<Double?> =
        moshi.adapter(Double::class.javaObjectType, emptySet(), "version")
    /**
     * Built from the parameterized type List<Section>, so Moshi supplies a collection adapter for
     * the JSON array.
     */
    private val nullableListOfSectionAdapter: JsonAdapter<List<APIWayfindingHome.Data.Section>?> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, APIWayfindingHome.Data.Section::class.java),
            emptySet(),
            "homepage",
        )

    override fun toJson(writer: JsonWriter, value_: APIWayfindingHome.Data?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("version")
        nullableDoubleAdapter.toJson(writer, value_.version)
        writer.name("homepage")
        nullableListOfSectionAdapter.toJson(writer, value_.homepage)
        writer.endObject()
    }

    override fun fromJson(reader: JsonReader): APIWayfindingHome.Data {
        var version: Double? = null
        var homepage: List<APIWayfindingHome.Data.Section>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    version = nullableDoubleAdapter.fromJson(reader)
                }

                1 -> {
                    homepage = nullableListOfSectionAdapter.fromJson(reader)
                }
            }
        }
        reader.endObject()
        // A positional call, so version and then homepage must stay in the constructor's parameter
        // order.
        return APIWayfindingHome.Data(version, homepage)
    }

    override fun toString(): String = "GeneratedJsonAdapter(APIWayfindingHome.Data)"
}
