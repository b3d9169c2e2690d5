/*
 * Reads and writes APIIntentionResponse as a JSON object with the keys "success" and "intention",
 * handing each value to an adapter fetched from the given Moshi in init. fromJson records in a
 * bitmask which keys appeared. It then calls either the primary constructor or, when a key was
 * absent, the Kotlin defaults constructor, which it finds by reflection and caches in
 * constructorRef. toJson always writes both keys, in a fixed order.
 */
package co.talvivia.v2.quitgenius.model.api.intention

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class APIIntentionResponseJsonAdapter(moshi: Moshi) : JsonAdapter<APIIntentionResponse>() {
    /**
     * Filled on first use; volatile so other threads see it, and a race between threads only
     * repeats the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<APIIntentionResponse>? = null
    private val options: JsonReader.Options
    private val nullableBooleanAdapter: JsonAdapter<Boolean?>
    private val nullableAPIIntentionAdapter: JsonAdapter<APIIntentionResponse.APIIntention?>
    override fun fromJson(reader: JsonReader): APIIntentionResponse {
        reader.beginObject()
        var isSuccess: Boolean? = null
        var intention: APIIntentionResponse.APIIntention? = null
        // Each property read clears its bit; bits still set select constructor defaults.
        var mask = -1
        while (reader.hasNext()) {
            // selectName returns the position of the name in options, so the branch numbers must
            // follow the order given in init; -1 means the key is not in options.
            when (reader.selectName(options)) {
                0 -> {
                    isSuccess = nullableBooleanAdapter.fromJson(reader)
                    // An explicit JSON null still clears the bit, so "success": null gives null
                    // rather than the default false.
                    mask = mask and 1.inv()
                }
                1 -> {
                    intention = nullableAPIIntentionAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -4 is -1 with bits 0 and 1 cleared, so both keys were seen; with only "success" present
        // the mask is -2, and the reflective path fills intention with APIIntention().
        if (mask == -4) {
            return APIIntentionResponse(
                isSuccess,
                intention
            )
        }
        val localConstructor: Constructor<APIIntentionResponse> = this.constructorRef
            ?: APIIntentionResponse::class.java.getDeclaredConstructor(
                Boolean::class.javaObjectType,
                APIIntentionResponse.APIIntention::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
        return localConstructor.newInstance(
            isSuccess,
            intention,
            mask,
            /* DefaultConstructorMarker */ null
        )
    }

    override fun toJson(writer: JsonWriter, value_: APIIntentionResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("success")
        nullableBooleanAdapter.toJson(writer, value_.isSuccess)
        writer.name("intention")
        nullableAPIIntentionAdapter.toJson(writer, value_.intention)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(APIIntentionResponse)"
    }

    init {
        options = JsonReader.Options
            .of("success", "intention")
        nullableBooleanAdapter = moshi.adapter(
            Boolean::class.javaObjectType, emptySet(), "isSuccess"
        )
        nullableAPIIntentionAdapter =
            moshi.adapter(
                APIIntentionResponse.APIIntention::class.java,
                emptySet(),
                "intention"
            )
    }
}
