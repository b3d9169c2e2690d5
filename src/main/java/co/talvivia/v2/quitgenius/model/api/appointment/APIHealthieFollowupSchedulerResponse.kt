/*
 * Models the follow-up scheduler reply as nested Moshi types: a top object holding scheduler links
 * and a timezone, the links split into two lists of items, and each item holding a URL, messages,
 * a duration and a reason. Every property is nullable with a null default.
 */
package co.talvivia.v2.quitgenius.model.api.appointment

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class APIHealthieFollowupSchedulerResponse(

    val schedulerUrls: SchedulerUrls? = null,

    val timezone: String? = null
) {

    @JsonClass(generateAdapter = true)
    data class SchedulerUrls(

        @Json(name = "prescriber-state-call")
        val prescriberStateCall: List<SchedulerItem>? = null,

        @Json(name = "coaching-call")
        val coachingCall: List<SchedulerItem>? = null
    ) {

        @JsonClass(generateAdapter = true)
        data class SchedulerItem(

            val schedulerUrl: String? = null,

            val messages: List<Message>? = null,

            val duration: Int? = null,

            val appointmentReason: String? = null
        ) {

            @JsonClass(generateAdapter = true)
            data class Message(

                val type: String? = null,

                val message: String? = null,

                val errCode: String? = null
            )
        }
    }
}
