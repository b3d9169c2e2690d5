/*
 * Serializes APIIntentionSet as a JSON object with the keys "intention" and "durationInDays" and
 * parses it back, using String and Int adapters supplied by Moshi. fromJson tracks the keys it has
 * seen in a bitmask to choose between the direct constructor and the cached reflective defaults
 * constructor. toJson writes both keys in that order.
 */
package co.talvivia.v2.quitgenius.model.api.intention

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class APIIntentionSetJsonAdapter(moshi: Moshi) : JsonAdapter<APIIntentionSet>() {
    @Volatile
    private var constructorRef: Constructor<APIIntentionSet>? = null
    private val options: JsonReader.Options
    private val nullableStringAdapter: JsonAdapter<String?>
    private val nullableIntAdapter: JsonAdapter<Int?>
    override fun fromJson(reader: JsonReader): APIIntentionSet {
        reader.beginObject()
        var intention: String? = null
        var durationInDays: Int? = null
        // Each property read clears its bit; bits still set select constructor defaults.
        var mask = -1
        while (reader.hasNext()) {
            // Unknown keys land in the -1 branch and are skipped together with their values, so
            // extra fields in the input are ignored.
            when (reader.selectName(options)) {
                0 -> {
                    intention = nullableStringAdapter.fromJson(reader)
                    mask = mask and 1.inv()
                }
                1 -> {
                    durationInDays = nullableIntAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -4 means both bits were cleared. Example: {"intention":"x"} leaves the mask at -2, so
        // the defaults constructor sets durationInDays to null.
        if (mask == -4) {
            return APIIntentionSet(
                intention,
                durationInDays
            )
        }
        val localConstructor: Constructor<APIIntentionSet> = this.constructorRef
            ?: APIIntentionSet::class.java.getDeclaredConstructor(
                String::class.java,
                Int::class.javaObjectType,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
        // The mask travels as the extra int argument and the marker as null; a bit that is still
        // set tells the constructor to use that property's default.
        return localConstructor.newInstance(
            intention,
            durationInDays,
            mask,
            /* DefaultConstructorMarker */ null
        )
    }

    override fun toJson(writer: JsonWriter, value_: APIIntentionSet?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("intention")
        nullableStringAdapter.toJson(writer, value_.intention)
        writer.name("durationInDays")
        nullableIntAdapter.toJson(writer, value_.durationInDays)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(APIIntentionSet)"
    }

    init {
        options = JsonReader.Options.of("intention", "durationInDays")
        nullableStringAdapter = moshi.adapter(
            String::class.java, emptySet(), "intention"
        )
        // Int::class.javaObjectType asks Moshi for the boxed Integer adapter, which accepts JSON
        // null and so matches the nullable property.
        nullableIntAdapter = moshi.adapter(
            Int::class.javaObjectType, emptySet(), "durationInDays"
        )
    }
}
