/*
 * Moshi-mapped reply that lists appointments: a success flag, a record count and nested
 * appointment entries. Every field is nullable, and keys missing from the JSON take these defaults
 * through the generated adapters.
 */
package co.talvivia.v2.quitgenius.model.api.appointment

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Date

@JsonClass(generateAdapter = true)
data class APIAppointmentListResponse (

    @Json(name = "success") val isSuccess: Boolean? = false,
    val appointmentRecordsCount: Int? = null,
    val upcomingAppointments: List<APIAppointment>? = emptyList()
){
    @JsonClass(generateAdapter = true)
    data class APIAppointment(
        val id: Int? = null,
        val type: String? = null,
        val practitioner: String? = null,
        val time: Date? = null,
        val initialCallType: String? = null
    ){
        companion object{
            /**
             * Plain string constants; the adapters here never compare initialCallType with them.
             */
            const val CALL_TYPE_VIDEO = "video"
            const val CALL_TYPE_AUDIO = "audio"
        }
    }


}
