/*
 * Reads and writes APIReminder JSON and records which of the three keys appeared, so omitted ones
 * take the class defaults rather than the locals' starting values. When every key is present it
 * calls the constructor directly. Otherwise it uses the cached Kotlin synthetic constructor, which
 * takes a default mask.
 */
package co.talvivia.v2.quitgenius.model.api.reminder

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class APIReminderJsonAdapter(
    moshi: Moshi
) : JsonAdapter<APIReminder>() {
    private val options: JsonReader.Options = JsonReader.Options.of("time", "timeZoneOffset",
        "isEnabled")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "time")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "timeZoneOffset")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
        emptySet(), "isEnabled")

    @Volatile
    private var constructorRef: Constructor<APIReminder>? = null

    override fun fromJson(reader: JsonReader): APIReminder {
        var time: String? = null
        var timeZoneOffset: Int? = null
        var isEnabled: Boolean = false
        // A set bit n means parameter n was not seen and should take its default, so starting at
        // -1 marks every parameter as missing.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    time = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    timeZoneOffset = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    isEnabled = booleanAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("isEnabled", "isEnabled", reader)
                    mask0 = mask0 and 4.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 7.inv() is the mask with bits 0 to 2 cleared, meaning all three keys were read. For
        // example, JSON holding only "time" leaves mask0 at 1.inv(), with bits 1 and 2 still set,
        // so the reflective branch runs and timeZoneOffset and isEnabled get their declared
        // defaults.
        if (mask0 == 7.inv()) {
            return APIReminder(
                time, timeZoneOffset, isEnabled
            )
        } else {
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<APIReminder> =
                this.constructorRef ?: APIReminder::class.java.getDeclaredConstructor(
                    String::class.java,
                    Int::class.javaObjectType,
                    Boolean::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            // The mask comes after the real arguments and null fills the DefaultConstructorMarker
            // slot; the argument order must match the parameter types looked up above.
            return localConstructor.newInstance(
                time,
                timeZoneOffset,
                isEnabled,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: APIReminder?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("time")
        nullableStringAdapter.toJson(writer, value.time)
        writer.name("timeZoneOffset")
        nullableIntAdapter.toJson(writer, value.timeZoneOffset)
        writer.name("isEnabled")
        booleanAdapter.toJson(writer, value.isEnabled)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(APIReminder)"
}
