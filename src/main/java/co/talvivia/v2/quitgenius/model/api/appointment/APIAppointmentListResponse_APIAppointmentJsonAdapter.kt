/*
 * Moshi adapter for one appointment entry that reads and writes the keys id, type, practitioner,
 * time and initialCallType. fromJson tracks the keys it has seen in a bit mask. When any key is
 * missing, it builds the entry through a cached synthetic defaults constructor. toJson emits all
 * five keys in a fixed order.
 */
package co.talvivia.v2.quitgenius.model.api.appointment

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.util.Date

class APIAppointmentListResponse_APIAppointmentJsonAdapter(
    moshi: Moshi
) : JsonAdapter<APIAppointmentListResponse.APIAppointment > () {

    /**
     * Indexes 0 to 4 here map to the when branches and to mask bits 0 to 4.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "type",
        "practitioner", "time", "initialCallType")

    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "id")

    /**
     * One String adapter serves type, practitioner and initialCallType.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "type")

    /**
     * Resolved from the Moshi instance when this adapter is built, so the accepted date format is
     * whatever Date adapter that instance provides.
     */
    private val nullableDateAdapter: JsonAdapter<Date?> =
        moshi.adapter(Date::class.java, emptySet(), "time")

    /**
     * Set after the first reflective lookup and shared by later reads; volatile so the reference
     * is visible across threads.
     */
    @Volatile
    private var constructorRef: Constructor<APIAppointmentListResponse.APIAppointment>? = null

    override fun toString(): String = "GeneratedJsonAdapter(APIAppointmentListResponse.APIAppointment)"

    override fun fromJson(reader: JsonReader): APIAppointmentListResponse.APIAppointment? {
        var id: Int? = null
        var type: String? = null
        var practitioner: String? = null
        var time:  Date? = null
        var initialCallType: String? = null
        // All bits start set; reading a key clears its bit, whether the value is real or JSON
        // null.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skips the whole value, including nested objects or arrays, so unknown keys
                    // do not break parsing.
                    reader.skipValue()
                }
                0 -> {
                    id = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    type = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    practitioner = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    time = nullableDateAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    initialCallType = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
            }
        }
        reader.endObject()

        // 0xffffffe0 means bits 0 to 4 are all cleared. Example: a body with only id and time
        // clears bits 0 and 3, leaving 0xfffffff6, so the reflective branch runs.
        return if (mask0 == 0xffffffe0.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            @Suppress("UNCHECKED_CAST")
            APIAppointmentListResponse.APIAppointment(
                id = id,
                type = type,
                practitioner = practitioner,
                time = time,
                initialCallType = initialCallType
            ) as APIAppointmentListResponse.APIAppointment
        } else {
            // Reflectively invokes the synthetic defaults constructor
            val constructor: Constructor<APIAppointmentListResponse.APIAppointment> = constructorRef ?:
            APIAppointmentListResponse.APIAppointment::class.java.getDeclaredConstructor(Int::class.javaObjectType,
                String::class.java, String::class.java, Date::class.java, String::class.java,
                Int::class.javaPrimitiveType,  Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                // Stored so that later reads with missing keys skip getDeclaredConstructor.
                constructorRef = it
            }
            // Every default of APIAppointment is null, so the instance built here has the same
            // values the direct call would give; the mask only tells the constructor which
            // arguments to default.
            constructor.newInstance(
                id,
                type,
                practitioner,
                time,
                initialCallType,
                mask0,
                null
            )
        }
    }

    /**
     * Rejects a null writer or entry instead of writing JSON null.
     */
    override fun toJson(writer: JsonWriter?, value: APIAppointmentListResponse.APIAppointment?) {
        if (writer == null) {
            throw NullPointerException()
        }
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        nullableIntAdapter.toJson(writer, value.id)
        writer.name("type")
        nullableStringAdapter.toJson(writer, value.type)
        writer.name("practitioner")
        nullableStringAdapter.toJson(writer, value.practitioner)
        writer.name("time")
        // The Date adapter taken from Moshi decides how the time is written.
        nullableDateAdapter.toJson(writer, value.time)
        writer.name("initialCallType")
        nullableStringAdapter.toJson(writer, value.initialCallType)
        writer.endObject()
    }
}
