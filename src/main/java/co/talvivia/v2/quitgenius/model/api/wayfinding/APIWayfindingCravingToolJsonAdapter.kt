/*
 * Reads and writes APIWayfindingCravingTool as a JSON object with a single required integer key,
 * cravingToolId. fromJson skips unknown keys and keeps the last value if the key repeats. It
 * throws when the key is absent or null.
 */
package co.talvivia.v2.quitgenius.model.api.wayfinding

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonAdapter

class APIWayfindingCravingToolJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<APIWayfindingCravingTool>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "cravingToolId",
    )

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "cravingToolId")

    override fun toJson(writer: JsonWriter, value_: APIWayfindingCravingTool?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("cravingToolId")
        intAdapter.toJson(writer, value_.cravingToolId)
        writer.endObject()
    }

    override fun fromJson(reader: JsonReader): APIWayfindingCravingTool {
        var cravingToolId: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns 0 for cravingToolId and -1 for any other key; both the name and
            // the whole value of such a key are skipped, so nested unknown objects do not derail
            // parsing.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    cravingToolId =
                        intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cravingToolId", "cravingToolId", reader)
                }
            }
        }
        reader.endObject()
        // An absent key leaves cravingToolId null, which throws missingProperty here; an explicit
        // JSON null was already rejected inside the loop.
        return APIWayfindingCravingTool(
            cravingToolId = cravingToolId ?: throw Util.missingProperty("cravingToolId", "cravingToolId", reader),
        )
    }

    override fun toString(): String = "GeneratedJsonAdapter(APIWayfindingCravingTool)"
}
