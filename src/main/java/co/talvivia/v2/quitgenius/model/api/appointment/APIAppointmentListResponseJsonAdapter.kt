/*
 * Moshi adapter that turns a JSON object into APIAppointmentListResponse and back. fromJson
 * matches each key against options, reads it with the adapter for its type, and clears one mask
 * bit for each key it sees. The final mask picks either the plain constructor or the cached
 * synthetic defaults constructor, so absent keys get the data class defaults. toJson writes all
 * three names in a fixed order.
 */
package co.talvivia.v2.quitgenius.model.api.appointment

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class APIAppointmentListResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<APIAppointmentListResponse>() {

    /**
     * The option index order must match the when branches below: 0 is success, 1 is
     * appointmentRecordsCount, 2 is upcomingAppointments.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("success",
        "appointmentRecordsCount", "upcomingAppointments")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isSuccess")

    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "appointmentRecordsCount")

    /**
     * Built from a parameterized List type, so Moshi supplies the APIAppointment adapter that
     * reads each element.
     */
    private val nullableListOfAPIAppointmentAdapter:
            JsonAdapter<List<APIAppointmentListResponse.APIAppointment>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java,
            APIAppointmentListResponse.APIAppointment::class.java), emptySet(),
            "upcomingAppointments")

    /**
     * Filled on the first read that has a missing key, then reused; volatile so other threads see
     * the stored reference.
     */
    @Volatile
    private var constructorRef: Constructor<APIAppointmentListResponse>? = null

    override fun toString(): String = "GeneratedJsonAdapter(APIAppointmentListResponse)"

    override fun fromJson(reader: JsonReader): APIAppointmentListResponse? {
        var isSuccess: Boolean? = null
        var appointmentRecordsCount: Int? = null
        var upcomingAppointments: List<APIAppointmentListResponse.APIAppointment>? = null
        // Starts with all 32 bits set; bit n is cleared once the key at option index n is read.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null still clears the bit, so isSuccess becomes null
                    // instead of the false default.
                    isSuccess = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    appointmentRecordsCount = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    upcomingAppointments = nullableListOfAPIAppointmentAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
            }
        }
        reader.endObject()

        // Example: a body with all three keys clears bits 0 to 2, giving 0xfffffff8; a body with
        // only success leaves 0xfffffffe and takes the reflective path.
        return if (mask0 == 0xfffffff8.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            @Suppress("UNCHECKED_CAST")
            APIAppointmentListResponse(
                isSuccess = isSuccess,
                appointmentRecordsCount = appointmentRecordsCount,
                upcomingAppointments = upcomingAppointments) as APIAppointmentListResponse
        } else {
            // Reflectively invokes the synthetic defaults constructor
            val constructor: Constructor<APIAppointmentListResponse> = constructorRef ?:
            APIAppointmentListResponse::class.java.getDeclaredConstructor(Boolean::class.javaObjectType,
                Int::class.javaObjectType, List::class.java, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                constructorRef = it
            }
            // Bits still set in mask0 tell the defaults constructor which arguments to replace
            // with their defaults, so the nulls passed for absent keys are ignored; for example, a
            // missing upcomingAppointments key yields an empty list.
            constructor.newInstance(
                isSuccess,
                appointmentRecordsCount,
                upcomingAppointments,
                mask0,
                null
            )
        }
    }
    /**
     * Fails at once on a null writer or value rather than writing JSON null.
     */
    override fun toJson(writer: JsonWriter?, value: APIAppointmentListResponse?) {
        if (writer == null) {
            throw NullPointerException()
        }
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("success")
        nullableBooleanAdapter.toJson(writer, value.isSuccess)
        writer.name("appointmentRecordsCount")
        nullableIntAdapter.toJson(writer, value.appointmentRecordsCount)
        writer.name("upcomingAppointments")
        nullableListOfAPIAppointmentAdapter.toJson(writer, value.upcomingAppointments)
        writer.endObject()
    }
}
