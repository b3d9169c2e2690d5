/*
 * Reads and writes APIIntentionReview as a JSON object with one key, "status", using a nullable
 * String adapter from Moshi. fromJson skips unknown keys and uses a one-bit mask to choose between
 * the direct constructor and the reflective one. toJson rejects a null value and writes the single
 * key.
 */
package co.talvivia.v2.quitgenius.model.api.intention

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class APIIntentionReviewJsonAdapter(moshi: Moshi) : JsonAdapter<APIIntentionReview>() {
    @Volatile
    private var constructorRef: Constructor<APIIntentionReview>? = null
    private val options: JsonReader.Options
    private val nullableStringAdapter: JsonAdapter<String?>
    override fun fromJson(reader: JsonReader): APIIntentionReview {
        reader.beginObject()
        var status: String? = null
        // Each property read clears its bit; bits still set select constructor defaults.
        var mask = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    status = nullableStringAdapter.fromJson(reader)
                    mask = mask and 1.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -2 means bit 0 was cleared, so "status" was present, even if its value was JSON null;
        // since the default is also null, both paths give the same status.
        if (mask == -2) {
            return APIIntentionReview(
                status
            )
        }
        // Reached only when "status" is absent; the constructor found here takes the String, the
        // int mask and the marker, and is cached for later calls.
        val localConstructor: Constructor<APIIntentionReview> = this.constructorRef
            ?: APIIntentionReview::class.java.getDeclaredConstructor(
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
        return localConstructor.newInstance(
            status,
            mask,
            /* DefaultConstructorMarker */ null
        )
    }

    override fun toJson(writer: JsonWriter, value_: APIIntentionReview?) {
        // A nullable value has to be written through a nullSafe() wrapper, which writes JSON null
        // itself before this adapter would be reached.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("status")
        nullableStringAdapter.toJson(writer, value_.status)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(APIIntentionReview)"
    }

    init {
        options = JsonReader.Options.of("status")
        nullableStringAdapter = moshi.adapter(
            String::class.java, emptySet(), "status"
        )
    }
}
