/*
 * Serializes and parses a user trigger, delegating nested ratings to a list adapter built from a
 * parameterized list type. fromJson collects each field into a nullable local and rejects explicit
 * nulls for title, isChecked and ratings as they are read. After the object ends, it rejects any
 * of those three that never appeared, while created may be absent or null. toJson writes all four
 * names in fixed order. The adapters are created once in the constructor and reused for every
 * call.
 */
package co.talvivia.v2.quitgenius.model.api.user

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

import java.util.Date

import com.squareup.moshi.internal.Util

class APIUserTriggerJsonAdapter(
    moshi: Moshi
) : JsonAdapter<APIUserTrigger>() {
    /**
     * Indices 0 to 3 map to title, isChecked, ratings and created, in this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("title", "isChecked", "ratings",
            "created")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "title")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
            emptySet(), "isChecked")

    /**
     * Types.newParameterizedType builds List<Rating>, so Moshi returns a collection adapter that
     * delegates each element to the Rating adapter.
     */
    private val listOfRatingAdapter: JsonAdapter<List<APIUserTrigger.Rating>> =
        moshi.adapter(Types.newParameterizedType(List::class.java,
            APIUserTrigger.Rating::class.java), emptySet(), "ratings")

    private val nullableDateAdapter: JsonAdapter<Date?> = moshi.adapter(Date::class.java, emptySet(),
            "created")

    override fun fromJson(reader: JsonReader): APIUserTrigger {
        var title: String? = null
        var isChecked: Boolean? = null
        var ratings: List<APIUserTrigger.Rating>? = null
        var created: Date? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for a required field fails immediately via unexpectedNull, which
                // names the field and reader path.
                0 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title",
                        "title", reader)
                1 -> isChecked = booleanAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("isChecked", "isChecked", reader)
                2 -> ratings = listOfRatingAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("ratings", "ratings", reader)
                3 -> created = nullableDateAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Fields never seen are still null here; e.g. {"title":"x","isChecked":true} fails with
        // missingProperty for ratings.
        return APIUserTrigger(
            title = title ?: throw Util.missingProperty("title", "title", reader),
            isChecked = isChecked ?: throw Util.missingProperty("isChecked", "isChecked", reader),
            ratings = ratings ?: throw Util.missingProperty("ratings", "ratings", reader),
            created = created
        )
    }

    override fun toJson(writer: JsonWriter, value: APIUserTrigger?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        stringAdapter.toJson(writer, value.title)
        writer.name("isChecked")
        booleanAdapter.toJson(writer, value.isChecked)
        writer.name("ratings")
        listOfRatingAdapter.toJson(writer, value.ratings)
        writer.name("created")
        nullableDateAdapter.toJson(writer, value.created)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(APIUserTrigger)"
}
