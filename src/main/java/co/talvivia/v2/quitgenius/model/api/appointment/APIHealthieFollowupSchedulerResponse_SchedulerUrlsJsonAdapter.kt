/*
 * Reads and writes the scheduler links object, mapping the keys prescriber-state-call and
 * coaching-call to two lists of scheduler items. One list adapter, built from a parameterized List
 * type, serves both keys and passes each element to the item adapter that Moshi resolves. A mask
 * tracks which keys were seen and decides between the plain constructor and the cached
 * default-argument constructor.
 */
package co.talvivia.v2.quitgenius.model.api.appointment

import co.talvivia.v2.quitgenius.model.api.appointment.APIHealthieFollowupSchedulerResponse.SchedulerUrls
import co.talvivia.v2.quitgenius.model.api.appointment.APIHealthieFollowupSchedulerResponse.SchedulerUrls.SchedulerItem
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class APIHealthieFollowupSchedulerResponse_SchedulerUrlsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SchedulerUrls>() {
    /**
     * Positions 0 and 1 map to the when branches in fromJson; reordering the strings would swap
     * the two lists.
     */
    private val options: JsonReader.Options =
            JsonReader.Options.of("prescriber-state-call", "coaching-call")

    private val nullableListOfSchedulerItemAdapter: JsonAdapter<List<SchedulerItem>?> =
            moshi.adapter<List<SchedulerItem>?>(Types.newParameterizedType(
                    List::class.java, SchedulerItem::class.java),
            emptySet(),
            "prescriberStateCall")

    @Volatile
    private var constructorRef: Constructor<SchedulerUrls>? = null

    override fun toString(): String = "GeneratedJsonAdapter(" + "APIHealthieFollowupSchedulerResponse.SchedulerUrls" + ")"

    override fun fromJson(reader: JsonReader): SchedulerUrls {
        var prescriberStateCall: List<SchedulerItem>? = null
        var coachingCall: List<SchedulerItem>? = null
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> {
                    prescriberStateCall = this.nullableListOfSchedulerItemAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    coachingCall = this.nullableListOfSchedulerItemAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
                -1 -> {
                    // Keys outside the options are skipped along with their whole value, so extra
                    // fields in the reply do not fail parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If only prescriber-state-call is present the mask is -1 & ~1 = -2, which is not -4. The
        // reflective call then receives mask -2, and the null default fills coachingCall.
        return if (mask0 == -4) {
            SchedulerUrls(
                    prescriberStateCall = prescriberStateCall,
                    coachingCall = coachingCall
            )
        } else {
            // The list parameters appear as MutableList because both Kotlin list types map to
            // java.util.List in the JVM signature. The trailing Int and marker slots take the
            // default mask and a placeholder passed as null.
            val localConstructor: Constructor<SchedulerUrls> =
                    this.constructorRef ?: SchedulerUrls::class.java.getDeclaredConstructor(MutableList::class.java, MutableList::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            localConstructor.newInstance(
                    prescriberStateCall,
                    coachingCall,
                    mask0,
                    null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: SchedulerUrls?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("prescriber-state-call")
        this.nullableListOfSchedulerItemAdapter.toJson(writer, value_.prescriberStateCall)
        writer.name("coaching-call")
        this.nullableListOfSchedulerItemAdapter.toJson(writer, value_.coachingCall)
        writer.endObject()
    }
}
