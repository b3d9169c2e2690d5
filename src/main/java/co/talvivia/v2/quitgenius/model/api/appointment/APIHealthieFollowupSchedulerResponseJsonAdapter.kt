/*
 * Reads and writes the top-level scheduler reply for Moshi, handing the nested links object and
 * the timezone string to adapters obtained from the supplied Moshi instance. fromJson records in a
 * bit mask which keys appeared. It builds the object directly when both keys appeared. Otherwise
 * it calls the Kotlin default-argument constructor, found by reflection once and cached, so absent
 * fields take their declared defaults. toJson always writes both keys, nulls included.
 */
package co.talvivia.v2.quitgenius.model.api.appointment

import co.talvivia.v2.quitgenius.model.api.appointment.APIHealthieFollowupSchedulerResponse.SchedulerUrls
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class APIHealthieFollowupSchedulerResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<APIHealthieFollowupSchedulerResponse>() {
    /**
     * The index order here must match the when branches below: selectName returns 0 for
     * schedulerUrls, 1 for timezone and -1 for any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("schedulerUrls", "timezone")

    private val nullableSchedulerUrlsAdapter: JsonAdapter<SchedulerUrls?> =
            moshi.adapter<SchedulerUrls?>(SchedulerUrls::class.java, emptySet(), "schedulerUrls")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter<String?>(String::class.java, emptySet(), "timezone")

    @Volatile
    private var constructorRef: Constructor<APIHealthieFollowupSchedulerResponse>? = null

    override fun toString(): String = "GeneratedJsonAdapter(" + "APIHealthieFollowupSchedulerResponse" + ")"

    override fun fromJson(reader: JsonReader): APIHealthieFollowupSchedulerResponse {
        var schedulerUrls: SchedulerUrls? = null
        var timezone: String? = null
        // Starts with all bits set. Bit 0 is cleared when schedulerUrls is read and bit 1 when
        // timezone is read, even if the JSON value is null.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> {
                    schedulerUrls = this.nullableSchedulerUrlsAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    timezone = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -4 means both low bits were cleared (-1 & ~1 & ~2). With only timezone present the mask
        // is -3, so the constructor path runs and bit 0 tells it to use the default for
        // schedulerUrls.
        return if (mask0 == -4) {
            APIHealthieFollowupSchedulerResponse(
                    schedulerUrls = schedulerUrls,
                    timezone = timezone
            )
        } else {
            val localConstructor: Constructor<APIHealthieFollowupSchedulerResponse> =
                    this.constructorRef ?: APIHealthieFollowupSchedulerResponse::class.java.getDeclaredConstructor(SchedulerUrls::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            localConstructor.newInstance(
                    schedulerUrls,
                    timezone,
                    mask0,
                    null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: APIHealthieFollowupSchedulerResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("schedulerUrls")
        this.nullableSchedulerUrlsAdapter.toJson(writer, value_.schedulerUrls)
        writer.name("timezone")
        this.nullableStringAdapter.toJson(writer, value_.timezone)
        writer.endObject()
    }
}
