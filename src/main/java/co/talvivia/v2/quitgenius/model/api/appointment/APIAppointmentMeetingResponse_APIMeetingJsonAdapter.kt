/*
 * Turns a JSON object of eleven string meeting fields into an APIMeeting and writes one back out.
 * fromJson reads keys in any order and records which of the eleven were present in a bit mask. If
 * every key was present, the primary constructor is called directly. Otherwise a reflective
 * default-argument constructor, cached in constructorRef, receives the mask so that absent
 * properties take their declared defaults. toJson writes the eleven keys in a fixed order through
 * the same shared string adapter.
 */
package co.talvivia.v2.quitgenius.model.api.appointment

import co.talvivia.v2.quitgenius.model.api.appointment.APIAppointmentMeetingResponse.APIMeeting
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import kotlin.jvm.internal.DefaultConstructorMarker
import java.lang.reflect.Constructor

class APIAppointmentMeetingResponse_APIMeetingJsonAdapter(
    moshi: Moshi
) : JsonAdapter<APIMeeting>() {
    /**
     * The position of each name here is the index that selectName returns, and the when branch for
     * that index clears bit 1 shl index. Reordering or inserting a name means updating the branch
     * indices, the bit values and the all-present mask together.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("meetingId",
            "mediaPlacementAudioFallbackUrl", "mediaPlacementAudioHostUrl",
            "mediaPlacementScreenDataUrl", "mediaPlacementScreenSharingUrl",
            "mediaPlacementScreenViewingUrl", "mediaPlacementSignallingUrl",
            "mediaPlacementTurnControlUrl", "mediaRegion", "userAttendeeId",
            "userJoinToken")

    /**
     * A single nullable String adapter serves all eleven fields, because each one is a String?. A
     * JSON null is accepted and stored as null.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "meetingId")

    @Volatile
    private var constructorRef: Constructor<APIMeeting>? = null

    override fun toString(): String = "GeneratedJsonAdapter(APIAppointmentMeetingResponse.APIMeeting)"

    override fun fromJson(reader: JsonReader): APIMeeting {
        var meetingId: String? = null
        var mediaPlacementAudioFallbackUrl: String? = null
        var mediaPlacementAudioHostUrl: String? = null
        var mediaPlacementScreenDataUrl: String? = null
        var mediaPlacementScreenSharingUrl: String? = null
        var mediaPlacementScreenViewingUrl: String? = null
        var mediaPlacementSignallingUrl: String? = null
        var mediaPlacementTurnControlUrl: String? = null
        var mediaRegion: String? = null
        var userAttendeeId: String? = null
        var userJoinToken: String? = null
        // The mask starts with every bit set. Each key that is read clears its own bit, so a bit
        // still set afterwards marks a property that was absent.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the index of a known name, or -1 for any other name.
            when (reader.selectName(options)) {
                0 -> {
                    meetingId = nullableStringAdapter.fromJson(reader)
                    // An explicit "meetingId": null still clears bit 0, so the null is passed
                    // through and the property's default is not used.
                    mask = mask and (1.inv())
                }
                1 -> {
                    mediaPlacementAudioFallbackUrl = nullableStringAdapter.fromJson(reader)
                    mask = mask and (2.inv())
                }
                2 -> {
                    mediaPlacementAudioHostUrl = nullableStringAdapter.fromJson(reader)
                    mask = mask and (4.inv())
                }
                3 -> {
                    mediaPlacementScreenDataUrl = nullableStringAdapter.fromJson(reader)
                    mask = mask and (8.inv())
                }
                4 -> {
                    mediaPlacementScreenSharingUrl = nullableStringAdapter.fromJson(reader)
                    mask = mask and (16.inv())
                }
                5 -> {
                    mediaPlacementScreenViewingUrl = nullableStringAdapter.fromJson(reader)
                    mask = mask and (32.inv())
                }
                6 -> {
                    mediaPlacementSignallingUrl = nullableStringAdapter.fromJson(reader)
                    mask = mask and (64.inv())
                }
                7 -> {
                    mediaPlacementTurnControlUrl = nullableStringAdapter.fromJson(reader)
                    mask = mask and (128.inv())
                }
                8 -> {
                    mediaRegion = nullableStringAdapter.fromJson(reader)
                    mask = mask and (256.inv())
                }
                9 -> {
                    userAttendeeId = nullableStringAdapter.fromJson(reader)
                    mask = mask and (512.inv())
                }
                10 -> {
                    userJoinToken = nullableStringAdapter.fromJson(reader)
                    mask = mask and (1024.inv())
                }
                -1 -> {
                    // Unknown keys are dropped along with their whole value, even a nested one, so
                    // extra server fields do not break parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // When all eleven keys were read, bits 0 to 10 are cleared, and -1 and not 2047 gives
        // -2048, so the primary constructor gets every value as read. A duplicate key overwrites
        // the earlier value and leaves the mask unchanged.
        if (mask == -2048) {
            return APIMeeting(
                    meetingId,
                    mediaPlacementAudioFallbackUrl,
                    mediaPlacementAudioHostUrl,
                    mediaPlacementScreenDataUrl,
                    mediaPlacementScreenSharingUrl,
                    mediaPlacementScreenViewingUrl,
                    mediaPlacementSignallingUrl,
                    mediaPlacementTurnControlUrl,
                    mediaRegion,
                    userAttendeeId,
                    userJoinToken,
            )
        } else {
            // Looks up the constructor Kotlin emits for default arguments: the eleven String
            // parameters followed by an Int mask and a DefaultConstructorMarker. The parameter
            // types must match APIMeeting's properties exactly, or the lookup fails with
            // NoSuchMethodException.
            val localConstructor: Constructor<APIMeeting> = this.constructorRef ?: APIMeeting::class.java.getDeclaredConstructor(String::class.java, String::class.java,
                    String::class.java, String::class.java, String::class.java, String::class.java,
                    String::class.java, String::class.java, String::class.java, String::class.java,
                    String::class.java, Int::class.javaPrimitiveType,
                    DefaultConstructorMarker::class.java).also {
                this.constructorRef = it
            }
            // Absent properties are passed as null here, but their set bits tell the constructor
            // to use the declared defaults instead. The trailing null fills the
            // DefaultConstructorMarker slot.
            return localConstructor.newInstance(
                    meetingId,
                    mediaPlacementAudioFallbackUrl,
                    mediaPlacementAudioHostUrl,
                    mediaPlacementScreenDataUrl,
                    mediaPlacementScreenSharingUrl,
                    mediaPlacementScreenViewingUrl,
                    mediaPlacementSignallingUrl,
                    mediaPlacementTurnControlUrl,
                    mediaRegion,
                    userAttendeeId,
                    userJoinToken,
                    mask,
                    null,
            )
        }
    }

    /**
     * Non-nullable by contract: a null APIMeeting throws at once, and callers that need null
     * handling wrap the adapter with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: APIMeeting?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every property is written, including null ones. Whether a null value appears in the
        // output depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("meetingId")
        nullableStringAdapter.toJson(writer, value_.meetingId)
        writer.name("mediaPlacementAudioFallbackUrl")
        nullableStringAdapter.toJson(writer, value_.mediaPlacementAudioFallbackUrl)
        writer.name("mediaPlacementAudioHostUrl")
        nullableStringAdapter.toJson(writer, value_.mediaPlacementAudioHostUrl)
        writer.name("mediaPlacementScreenDataUrl")
        nullableStringAdapter.toJson(writer, value_.mediaPlacementScreenDataUrl)
        writer.name("mediaPlacementScreenSharingUrl")
        nullableStringAdapter.toJson(writer, value_.mediaPlacementScreenSharingUrl)
        writer.name("mediaPlacementScreenViewingUrl")
        nullableStringAdapter.toJson(writer, value_.mediaPlacementScreenViewingUrl)
        writer.name("mediaPlacementSignallingUrl")
        nullableStringAdapter.toJson(writer, value_.mediaPlacementSignallingUrl)
        writer.name("mediaPlacementTurnControlUrl")
        nullableStringAdapter.toJson(writer, value_.mediaPlacementTurnControlUrl)
        writer.name("mediaRegion")
        nullableStringAdapter.toJson(writer, value_.mediaRegion)
        writer.name("userAttendeeId")
        nullableStringAdapter.toJson(writer, value_.userAttendeeId)
        writer.name("userJoinToken")
        nullableStringAdapter.toJson(writer, value_.userJoinToken)
        writer.endObject()
    }
}
