/*
 * Reads and writes APIAppointmentMeetingResponse as a JSON object through Moshi, passing the
 * Boolean and nested APIMeeting values to adapters taken from the supplied Moshi instance.
 * fromJson records in a bitmask which of the two keys appeared. When both appeared it calls the
 * plain constructor; otherwise it calls a reflectively found defaults constructor, so missing
 * properties take their declared defaults. toJson writes both keys in a fixed order.
 */
package co.talvivia.v2.quitgenius.model.api.appointment

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import kotlin.jvm.internal.DefaultConstructorMarker
import java.lang.reflect.Constructor

class APIAppointmentMeetingResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<APIAppointmentMeetingResponse>() {

    @Volatile
    private var constructorRef: Constructor<APIAppointmentMeetingResponse>? = null

    /**
     * selectName returns 0 for "success", 1 for "appointment" and -1 for any other name.
     */
    private val options = JsonReader.Options.of("success", "appointment")
    private val nullableBooleanAdapter = moshi.adapter<Boolean?>(Boolean::class.javaObjectType, emptySet(), "isSuccess")
    private val nullableAPIMeetingAdapter = moshi.adapter<APIAppointmentMeetingResponse.APIMeeting?>(APIAppointmentMeetingResponse.APIMeeting::class.java,
        emptySet(), "appointment")

    override fun fromJson(reader: JsonReader): APIAppointmentMeetingResponse {
        var meetingId: Boolean? = null
        var appointment: APIAppointmentMeetingResponse.APIMeeting? = null
        // Starts with all bits set; reading a key clears its bit, bit 0 for success and bit 1 for
        // appointment.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when(reader.selectName(options)) {
                // The value read under "success" is kept in meetingId and passed as the first
                // constructor argument.
                0 -> { meetingId = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000001.inv()
                }
                1 -> { appointment = nullableAPIMeetingAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000002.inv()
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Both bits cleared gives -1 & ~1 & ~2 = -4, meaning every key was present.
        if (mask0 == -4) return APIAppointmentMeetingResponse(meetingId, appointment)

        // Some properties were absent: use the synthetic defaults constructor with the mask.
        val localConstructor: Constructor<APIAppointmentMeetingResponse> = this.constructorRef
            ?: APIAppointmentMeetingResponse::class.java.getDeclaredConstructor(
                Boolean::class.javaObjectType,
                APIAppointmentMeetingResponse.APIMeeting::class.java,
                Int::class.javaPrimitiveType,
                DefaultConstructorMarker::class.java
            ).also { this.constructorRef = it }
        // Bits still set mark parameters that take their defaults; for example, if only "success"
        // was read, mask0 is -2, so appointment gets null.
        return localConstructor.newInstance(meetingId, appointment, mask0, null)

    }

    override fun toJson(writer: JsonWriter, value: APIAppointmentMeetingResponse?) {
        // A null value is rejected here; nullable writes need the .nullSafe() wrapper named in the
        // message.
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        return with(writer) {
            beginObject()
            name("success")
            nullableBooleanAdapter.toJson(writer, value.isSuccess)
            name("appointment")
            nullableAPIMeetingAdapter.toJson(writer, value.appointment)
            endObject()
        }
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(APIAppointmentMeetingResponse)"
    }

}
