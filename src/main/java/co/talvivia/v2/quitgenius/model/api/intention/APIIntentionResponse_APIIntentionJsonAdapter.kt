/*
 * Converts APIIntentionResponse.APIIntention to and from a JSON object with five keys, and hands
 * each value to a nullable adapter looked up from Moshi in init. fromJson records in a bitmask
 * which keys appeared. When every key is present it calls the constructor directly; otherwise it
 * goes through the reflected Kotlin defaults constructor cached in constructorRef. One Int adapter
 * serves both id and durationInDays, and toJson writes all five keys in declaration order.
 */
package co.talvivia.v2.quitgenius.model.api.intention

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor
import java.util.Date

class APIIntentionResponse_APIIntentionJsonAdapter(moshi: Moshi) :
    JsonAdapter<APIIntentionResponse.APIIntention>() {
    /**
     * Filled lazily by fromJson; volatile publication means two concurrent first calls at worst
     * look the constructor up twice.
     */
    @Volatile
    private var constructorRef: Constructor<APIIntentionResponse.APIIntention>? = null
    private val options: JsonReader.Options
    private val nullableBooleanAdapter: JsonAdapter<Boolean?>
    private val nullableIntAdapter: JsonAdapter<Int?>
    private val nullableStringAdapter: JsonAdapter<String?>
    private val nullableDateAdapter: JsonAdapter<Date?>
    override fun fromJson(reader: JsonReader): APIIntentionResponse.APIIntention {
        reader.beginObject()
        // Each property read clears its bit; bits still set select constructor defaults.
        var mask = -1
        var success: Boolean? = null
        var id: Int? = null
        var durationInDays: Int? = null
        var intention: String? = null
        var created: Date? = null
        while (reader.hasNext()) {
            // Branch numbers are positions in options, so adding a key means matching its index
            // here and giving it a new bit and a place in the constructor signature.
            when (reader.selectName(options)) {
                0 -> {
                    success = nullableBooleanAdapter.fromJson(reader)
                    mask = mask and 1.inv()
                }
                1 -> {
                    id = nullableIntAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }
                2 -> {
                    durationInDays = nullableIntAdapter.fromJson(reader)
                    mask = mask and 4.inv()
                }
                3 -> {
                    intention = nullableStringAdapter.fromJson(reader)
                    mask = mask and 8.inv()
                }
                4 -> {
                    created = nullableDateAdapter.fromJson(reader)
                    // 0x10 is bit 4, for the fifth and last field; a sixth field would need 0x20
                    // and a new all-read value.
                    mask = mask and 0x10.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -32 is -1 with the low five bits cleared. Example: with only id and created present, the
        // mask is -1 & ~2 & ~16 = -19, so the defaults constructor sets the other three fields to
        // null.
        if (mask == -32) {
            return APIIntentionResponse.APIIntention(
                success,
                id,
                durationInDays,
                intention,
                created
            )
        }
        // The parameter list is the five property types, then the primitive int mask, then the
        // marker type that picks the synthetic defaults constructor; if the list does not match,
        // getDeclaredConstructor throws NoSuchMethodException.
        val localConstructor: Constructor<APIIntentionResponse.APIIntention> = this.constructorRef
            ?: APIIntentionResponse.APIIntention::class.java.getDeclaredConstructor(
                Boolean::class.javaObjectType,
                Int::class.javaObjectType,
                Int::class.javaObjectType,
                String::class.java,
                Date::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
        return localConstructor.newInstance(
            success,
            id,
            durationInDays,
            intention,
            created,
            mask,
            /* DefaultConstructorMarker */ null
        )
    }

    override fun toJson(writer: JsonWriter, value_: APIIntentionResponse.APIIntention?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("success")
        nullableBooleanAdapter.toJson(writer, value_.success)
        writer.name("id")
        nullableIntAdapter.toJson(writer, value_.id)
        writer.name("durationInDays")
        nullableIntAdapter.toJson(writer, value_.durationInDays)
        writer.name("intention")
        nullableStringAdapter.toJson(writer, value_.intention)
        writer.name("created")
        nullableDateAdapter.toJson(writer, value_.created)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(APIIntentionResponse.APIIntention)"
    }

    init {
        options = JsonReader.Options.of(
            "success",
            "id",
            "durationInDays",
            "intention",
            "created"
        )
        nullableBooleanAdapter = moshi.adapter(
            Boolean::class.javaObjectType, emptySet(), "success"
        )
        nullableIntAdapter = moshi.adapter(
            Int::class.javaObjectType, emptySet(), "id"
        )
        nullableStringAdapter = moshi.adapter(
            String::class.java, emptySet(), "intention"
        )
        // Moshi has no built-in adapter for java.util.Date, so the Moshi passed in must provide
        // one, or this lookup fails while the adapter is being built.
        nullableDateAdapter = moshi.adapter(
            Date::class.java, emptySet(), "created"
        )
    }
}
