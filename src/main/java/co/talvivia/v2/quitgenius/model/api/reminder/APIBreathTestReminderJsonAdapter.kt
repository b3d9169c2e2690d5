/*
 * Converts APIBreathTestReminder to and from a JSON object with the keys dateAndTimeInUtc and
 * enabled, and passes each value to a nullable String or Boolean adapter taken from the Moshi
 * instance. fromJson records which keys appeared in a bit mask and uses it to choose a
 * constructor. The default-arguments constructor is looked up by reflection when it is first
 * needed and cached for later calls.
 */
package co.talvivia.v2.quitgenius.model.api.reminder

import java.lang.reflect.Constructor

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class APIBreathTestReminderJsonAdapter(moshi: Moshi) : JsonAdapter<APIBreathTestReminder>() {
    /**
     * The key order here fixes what selectName returns: 0 for dateAndTimeInUtc, 1 for enabled and
     * -1 for any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("dateAndTimeInUtc", "enabled")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "timeInUTC")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
            emptySet(), "isEnabled")

    /**
     * This field is filled after the first reflective lookup and is volatile so other threads see
     * it; if two threads race, the lookup only runs twice.
     */
    @Volatile
    private var constructorRef: Constructor<APIBreathTestReminder>? = null

    override fun toString(): String = "GeneratedJsonAdapter(APIBreathTestReminder)"

    override fun fromJson(reader: JsonReader): APIBreathTestReminder {
        var timeInUTC: String? = null
        var isEnabled: Boolean? = null
        // Each property read from JSON clears its bit; absent ones keep their constructor default.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    timeInUTC = nullableStringAdapter.fromJson(reader)
                    mask = mask and (1.inv())
                }
                1 -> {
                    isEnabled = nullableBooleanAdapter.fromJson(reader)
                    mask = mask and (2.inv())
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A mask of -4 means both bits were cleared, so every key was present and the plain
        // constructor is enough. If only dateAndTimeInUtc is present the mask is -2. Bit 1 then
        // stays set, and the default-arguments constructor gives isEnabled false rather than null.
        // An explicit JSON null still clears its bit and gives null.
        if (mask == -4) {
            return APIBreathTestReminder(timeInUTC, isEnabled)
        }
        val localConstructorRef = constructorRef
        return if (localConstructorRef == null) {
            val constructor = APIBreathTestReminder::class.java.getDeclaredConstructor(String::class.java,
                    Boolean::class.javaObjectType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
            constructorRef = constructor
            constructor.newInstance(timeInUTC, isEnabled, mask, null)
        } else {
            localConstructorRef.newInstance(timeInUTC, isEnabled, mask, null)
        }
    }

    /**
     * Both keys are always written; passing a null reminder throws instead of writing a JSON null.
     */
    override fun toJson(writer: JsonWriter, value_: APIBreathTestReminder?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("dateAndTimeInUtc")
        nullableStringAdapter.toJson(writer, value_.timeInUTC)
        writer.name("enabled")
        nullableBooleanAdapter.toJson(writer, value_.isEnabled)
        writer.endObject()
    }
}
