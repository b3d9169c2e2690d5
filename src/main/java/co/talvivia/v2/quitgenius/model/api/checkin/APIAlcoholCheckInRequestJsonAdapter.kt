/*
 * Converts APIAlcoholCheckInRequest to and from a JSON object with the keys "checkInDate" and
 * "standardDrinksArray", both required. fromJson fills one local per key through a string adapter
 * and a list-of-Float adapter, and rejects an explicit null at once. After the object closes, it
 * rejects any key that never appeared. toJson writes both keys in a fixed order.
 */
package co.talvivia.v2.quitgenius.model.api.checkin

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class APIAlcoholCheckInRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<APIAlcoholCheckInRequest>() {
    /**
     * The order here sets the indices selectName returns, so branches 0 and 1 in fromJson must
     * match these names.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("checkInDate",
        "standardDrinksArray")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "checkInDate")

    private val listOfFloatAdapter: JsonAdapter<List<Float>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, Float::class.javaObjectType),
        emptySet(), "standardDrinksArray")

    /**
     * If a key appears twice, the later value overwrites the earlier one.
     */
    override fun fromJson(reader: JsonReader): APIAlcoholCheckInRequest {
        var checkInDate: String? = null
        var standardDrinksArray: List<Float>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    checkInDate = stringAdapter.fromJson(reader)
                    // An explicit null is refused here because both properties are non-null in the
                    // data class. Util.unexpectedNull builds the exception naming the property and
                    // the reader's path.
                    if (checkInDate == null) {
                        throw Util.unexpectedNull("checkInDate", "checkInDate", reader)
                    }
                }
                1 -> {
                    standardDrinksArray = listOfFloatAdapter.fromJson(reader)
                    if (standardDrinksArray == null) {
                        throw Util.unexpectedNull("standardDrinksArray", "standardDrinksArray",
                            reader)
                    }
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key that was never read leaves its local null, which raises the missing-property error
        // here instead of passing null to the constructor.
        return APIAlcoholCheckInRequest(
            checkInDate = checkInDate ?: throw Util.missingProperty("checkInDate", "checkInDate",
                    reader),
            standardDrinksArray = standardDrinksArray ?: throw
                    Util.missingProperty("standardDrinksArray", "standardDrinksArray", reader)
        )
    }

    /**
     * A null value throws IllegalArgumentException; callers that need null support must wrap the
     * adapter with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value: APIAlcoholCheckInRequest?) {
        requireNotNull(value) { "value_ was null! Wrap in .nullSafe() to write nullable values." }
        writer.beginObject()
        writer.name("checkInDate")
        stringAdapter.toJson(writer, value.checkInDate)
        writer.name("standardDrinksArray")
        listOfFloatAdapter.toJson(writer, value.standardDrinksArray)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(APIAlcoholCheckInRequest)"
}
