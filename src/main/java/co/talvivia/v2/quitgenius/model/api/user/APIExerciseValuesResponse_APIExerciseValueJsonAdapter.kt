/*
 * Converts one exercise value between JSON and APIExerciseValue; the object has an optional string
 * "value" and a "created" date. The Moshi instance supplies the String and Date adapters, so the
 * date format is whatever that Date adapter reads and writes. fromJson tracks which of the two
 * keys appeared in a two-bit mask and uses it to choose between the direct constructor and a
 * cached reflective constructor that fills in defaults. toJson writes both keys in a fixed order.
 */
package co.talvivia.v2.quitgenius.model.api.user

import co.talvivia.v2.quitgenius.model.api.user.APIExerciseValuesResponse.APIExerciseValue
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.util.Date

/**
 * Moshi adapter for [APIExerciseValue].
 */
class APIExerciseValuesResponse_APIExerciseValueJsonAdapter(
    moshi: Moshi
) : JsonAdapter<APIExerciseValuesResponse.APIExerciseValue>() {

    /**
     * Index 0 is "value" and index 1 is "created"; these indices select the branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("value", "created")

    override fun toString(): String = "GeneratedJsonAdapter(APIExerciseValuesResponse.APIExerciseValue)"

    // Adapter for string values (exercise value)
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "value")

    // Adapter for Date values (creation timestamp)
    private val nullableDateAdapter: JsonAdapter<Date?> =
        moshi.adapter(Date::class.java, emptySet(), "created")

    // Cached constructor taking the defaults mask, used when a property was absent
    @Volatile
    private var constructorRef: Constructor<APIExerciseValue>? = null

    override fun fromJson(reader: JsonReader): APIExerciseValue {
        var mask0 = -1
        var value: String? = null
        var created: Date? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName yields -1 for a name not in options. A repeated known key is read again,
            // and the later value wins.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    value = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000001.inv()
                }
                1 -> {
                    created = nullableDateAdapter.fromJson(reader)
                    // Each key clears its own bit; starting from -1, seeing both keys gives -1 &
                    // ~1 & ~2 = -4.
                    mask0 = mask0 and 0x00000002.inv()
                }
            }
        }
        reader.endObject()
        // Only -4 means both keys were present. A body with just "value" leaves the mask at -3
        // with bit 1 still set, so created takes its declared default through the constructor
        // below.
        return if (mask0 == -4) {
            APIExerciseValue(
                value = value,
                created = created)
        } else {
            val localConstructor: Constructor<APIExerciseValue> = this.constructorRef
                ?: APIExerciseValue::class.java.getDeclaredConstructor(
                    String::class.java,
                    Date::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // The trailing null fills the marker parameter, and the mask tells the constructor
            // which arguments to replace with their defaults.
            localConstructor.newInstance(value, created, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: APIExerciseValuesResponse.APIExerciseValue?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("value")
        nullableStringAdapter.toJson(writer, value_.value)
        writer.name("created")
        // A null created is still handed to the nullable Date adapter under its key, so the key
        // name is written even when the field is null.
        nullableDateAdapter.toJson(writer, value_.created)
        writer.endObject()
    }
}
