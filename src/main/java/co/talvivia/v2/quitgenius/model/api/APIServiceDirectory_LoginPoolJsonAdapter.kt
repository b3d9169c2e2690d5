/*
 * Converts APIServiceDirectory.LoginPool to and from JSON, treating all four string properties as
 * required and non-null. fromJson fails at once on an explicit JSON null. After the object closes,
 * it fails on any key it never saw. Unknown keys are skipped. toJson writes the four names in a
 * fixed order.
 */
package co.talvivia.v2.quitgenius.model.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class APIServiceDirectory_LoginPoolJsonAdapter(moshi: Moshi) : JsonAdapter<APIServiceDirectory.LoginPool>() {

    private val options: JsonReader.Options = JsonReader.Options.of(
        "region",
        "poolId",
        "clientId",
        "clientSecret"
    )

    /**
     * One adapter serves all four properties because each is a String; the "region" name only
     * labels it.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "region"
    )

    override fun fromJson(reader: JsonReader): APIServiceDirectory.LoginPool {
        var region: String? = null
        var poolId: String? = null
        var clientId: String? = null
        var clientSecret: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> { reader.skipName(); reader.skipValue() }
                // For example, {"region":null} fails here through unexpectedNull, while a missing
                // region fails only after endObject.
                0 -> region = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("region", "region", reader)
                1 -> poolId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("poolId", "poolId", reader)
                2 -> clientId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("clientId", "clientId", reader)
                3 -> clientSecret = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("clientSecret", "clientSecret", reader)
            }
        }
        reader.endObject()
        // Checks run in argument order, so when several keys are missing, the error names the
        // earliest in region, poolId, clientId, clientSecret.
        return APIServiceDirectory.LoginPool(
            region = region ?: throw Util.missingProperty("region", "region", reader),
            poolId = poolId ?: throw Util.missingProperty("poolId", "poolId", reader),
            clientId = clientId ?: throw Util.missingProperty("clientId", "clientId", reader),
            clientSecret = clientSecret ?: throw Util.missingProperty("clientSecret", "clientSecret", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value_: APIServiceDirectory.LoginPool?) {
        // A null value is rejected; callers must wrap the adapter in nullSafe() to write null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("region")
        stringAdapter.toJson(writer, value_.region)
        writer.name("poolId")
        stringAdapter.toJson(writer, value_.poolId)
        writer.name("clientId")
        stringAdapter.toJson(writer, value_.clientId)
        writer.name("clientSecret")
        stringAdapter.toJson(writer, value_.clientSecret)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(APIServiceDirectory.LoginPool)"
}
