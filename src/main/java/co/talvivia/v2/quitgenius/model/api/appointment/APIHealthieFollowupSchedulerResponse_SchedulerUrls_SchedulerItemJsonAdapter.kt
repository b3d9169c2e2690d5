/*
 * Reads and writes a single scheduler item with four keys: URL, messages, duration and appointment
 * reason. The two strings share one adapter, and messages go through a List adapter that passes
 * each element to the message adapter. Duration uses the boxed Int adapter, so a JSON null stays
 * null instead of failing. Parsing sets a four-bit mask and uses the direct constructor only when
 * all four keys appeared.
 */
package co.talvivia.v2.quitgenius.model.api.appointment

import co.talvivia.v2.quitgenius.model.api.appointment.APIHealthieFollowupSchedulerResponse.SchedulerUrls.SchedulerItem
import co.talvivia.v2.quitgenius.model.api.appointment.APIHealthieFollowupSchedulerResponse.SchedulerUrls.SchedulerItem.Message
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class APIHealthieFollowupSchedulerResponse_SchedulerUrls_SchedulerItemJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SchedulerItem>() {
    private val options: JsonReader.Options =
            JsonReader.Options.of("schedulerUrl", "messages", "duration", "appointmentReason")

    /**
     * Shared by schedulerUrl and appointmentReason, since both are nullable strings.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter<String?>(String::class.java, emptySet(), "schedulerUrl")

    private val nullableListOfMessageAdapter: JsonAdapter<List<Message>?> =
            moshi.adapter<List<Message>?>(Types.newParameterizedType(List::class.java,
            Message::class.java), emptySet(), "messages")

    private val nullableIntAdapter: JsonAdapter<Int?> =
            moshi.adapter<Int?>(Int::class.javaObjectType, emptySet(), "duration")

    @Volatile
    private var constructorRef: Constructor<SchedulerItem>? = null

    override fun toString(): String = "GeneratedJsonAdapter(" + "APIHealthieFollowupSchedulerResponse.SchedulerUrls.SchedulerItem" + ")"

    override fun fromJson(reader: JsonReader): SchedulerItem {
        var schedulerUrl: String? = null
        var messages: List<Message>? = null
        var duration: Int? = null
        var appointmentReason: String? = null
        // Bits 0 to 3 follow the options order schedulerUrl, messages, duration,
        // appointmentReason, and each read clears its bit.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> {
                    schedulerUrl = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    messages = this.nullableListOfMessageAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    duration = this.nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 4.inv()
                }
                3 -> {
                    appointmentReason = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 8.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -16 is -1 with the low four bits cleared. An item holding only schedulerUrl and duration
        // leaves mask -6 (-1 & ~1 & ~4), so messages and appointmentReason fall back to their null
        // defaults through the reflective constructor.
        return if (mask0 == -16) {
            SchedulerItem(
                    schedulerUrl = schedulerUrl,
                    messages = messages,
                    duration = duration,
                    appointmentReason = appointmentReason
            )
        } else {
            // Duration is declared with the boxed Int class to match the nullable parameter, while
            // the mask slot uses primitive int. The lookup runs once and is cached in the volatile
            // field, though concurrent first calls may each look it up before one of them stores
            // it.
            val localConstructor: Constructor<SchedulerItem> =
                    this.constructorRef ?: SchedulerItem::class.java.getDeclaredConstructor(String::class.java, MutableList::class.java, Int::class.javaObjectType, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            localConstructor.newInstance(
                    schedulerUrl,
                    messages,
                    duration,
                    appointmentReason,
                    mask0,
                    null
            )
        }
    }

    /**
     * A null item throws, so callers writing nullable values need the nullSafe wrapper. All four
     * keys are written in options order, null values included.
     */
    override fun toJson(writer: JsonWriter, value_: SchedulerItem?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("schedulerUrl")
        this.nullableStringAdapter.toJson(writer, value_.schedulerUrl)
        writer.name("messages")
        this.nullableListOfMessageAdapter.toJson(writer, value_.messages)
        writer.name("duration")
        this.nullableIntAdapter.toJson(writer, value_.duration)
        writer.name("appointmentReason")
        this.nullableStringAdapter.toJson(writer, value_.appointmentReason)
        writer.endObject()
    }
}
