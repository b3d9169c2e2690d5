/*
 * Converts APITrackPushOpen to and from JSON objects with Moshi. One nullable String adapter and
 * one nullable Int adapter serve all five properties. fromJson records in a bit mask which keys it
 * saw. If every key appeared, it calls the constructor directly; otherwise it uses a constructor
 * found by reflection that also takes the mask, looked up once and kept in constructorRef. toJson
 * writes all five keys in a fixed order.
 */
package co.talvivia.v2.quitgenius.model.api.iterable

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class APITrackPushOpenJsonAdapter(
    moshi: Moshi
) : JsonAdapter<APITrackPushOpen>() {
    /**
     * The indices here are what selectName returns, so this order must match the branches of the
     * when in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("userId",
        "campaignId", "templateId", "messageId", "createdAt")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "userId")

    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "campaignId")

    /**
     * Volatile so a constructor cached by one thread is visible to others; if two threads miss at
     * the same time, both do the lookup and either result serves.
     */
    @Volatile
    private var constructorRef: Constructor<APITrackPushOpen>? = null

    override fun fromJson(reader: JsonReader): APITrackPushOpen {
        var userId: String? = null
        var campaignId: Int? = null
        var templateId: Int? = null
        var messageId: String? = null
        var createdAt: Int? = null

        // Starts with all bits set, and reading a key clears its bit, from userId at 0x1 up to
        // createdAt at 0x10. A JSON null still clears the bit, because the key was present.
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    userId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    campaignId = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2.inv()
                }
                2 -> {
                    templateId = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x4.inv()
                }
                3 -> {
                    messageId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x8.inv()
                }
                4 -> {
                    createdAt = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10.inv()
                }
                -1 -> {
                    // selectName leaves an unknown name unread, so both the name and its value
                    // have to be skipped here.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xffffffe0 is -1 with the five low bits cleared, which means every key appeared. For
        // {"userId":"a","createdAt":5} the mask ends at 0xffffffee, so the reflective path runs
        // with the campaignId, templateId and messageId bits still set.
        if (mask0 == 0xffffffe0.toInt()) {
            return APITrackPushOpen(
                userId = userId,
                campaignId = campaignId,
                templateId = templateId,
                messageId = messageId,
                createdAt = createdAt
            )
        } else {
            // This is Kotlin's default-argument constructor, which takes the five values, the mask
            // and a marker. Each mask bit still set makes it use the declared default for that
            // parameter.
            val localConstructor: Constructor<APITrackPushOpen> = this.constructorRef ?:
            APITrackPushOpen::class.java.getDeclaredConstructor(String::class.java,
                Int::class.javaObjectType, Int::class.javaObjectType, String::class.java,
                Int::class.javaObjectType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                this.constructorRef = it
            }
            return localConstructor.newInstance(
                userId,
                campaignId,
                templateId,
                messageId,
                createdAt,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: APITrackPushOpen?) {
        // A null top-level value is rejected rather than written; wrapping this adapter with
        // nullSafe() is what allows nulls.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("userId")
        nullableStringAdapter.toJson(writer, value_.userId)

        writer.name("campaignId")
        nullableIntAdapter.toJson(writer, value_.campaignId)

        writer.name("templateId")
        nullableIntAdapter.toJson(writer, value_.templateId)

        writer.name("messageId")
        nullableStringAdapter.toJson(writer, value_.messageId)

        writer.name("createdAt")
        nullableIntAdapter.toJson(writer, value_.createdAt)

        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(APITrackPushOpen)"
}
