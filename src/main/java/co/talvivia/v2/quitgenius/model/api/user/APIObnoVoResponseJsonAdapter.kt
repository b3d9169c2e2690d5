/*
 * Converts the diary listing object between JSON and APIObnoVoResponse; its only key, "entries",
 * holds a list of APIDiaryItem. The list adapter comes from the Moshi instance, so each item is
 * parsed by whatever adapter is registered for APIDiaryItem. fromJson treats a missing key and a
 * null value differently: a missing key means the class default applies, while a null value
 * throws.
 */
package co.talvivia.v2.quitgenius.model.api.user

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Moshi adapter for [APIObnoVoResponse].
 */
class APIObnoVoResponseJsonAdapter(moshi: Moshi) : JsonAdapter<APIObnoVoResponse>() {

    private val options: JsonReader.Options = JsonReader.Options.of("entries")

    override fun toString(): String = "GeneratedJsonAdapter(APIObnoVoResponse)"

    private val listOfAPIDiaryItemAdapter: JsonAdapter<List<APIDiaryItem>> =
        moshi.adapter(Types.newParameterizedType(List::class.java,
            APIDiaryItem::class.java), emptySet(), "entries")

    // Cached constructor taking the defaults mask, used when a property was absent
    @Volatile
    private var constructorRef: Constructor<APIObnoVoResponse>? = null

    override fun fromJson(reader: JsonReader): APIObnoVoResponse {
        var mask0 = -1
        var entries: List<APIDiaryItem>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null for entries is rejected because the property is a
                    // non-null list.
                    entries = listOfAPIDiaryItemAdapter.fromJson(reader) ?: throw Util.unexpectedNull("entries", "entries", reader)
                    mask0 = mask0 and 0x00000001.inv()
                }
            }
        }
        reader.endObject()
        // -2 means entries was read and is therefore non-null, so the cast only narrows the
        // nullable local.
        return if (mask0 == -2) {
            @Suppress("UNCHECKED_CAST")
            APIObnoVoResponse(entries as List<APIDiaryItem>)
        } else {
            // This branch is reached only when "entries" was absent and the mask is still -1. The
            // defaults constructor then receives a null list with bit 0 set and substitutes the
            // declared default, an empty list.
            val localConstructor: Constructor<APIObnoVoResponse> = this.constructorRef
                ?: APIObnoVoResponse::class.java.getDeclaredConstructor(List::class.java,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            localConstructor.newInstance(entries, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: APIObnoVoResponse?) {
        // Null is refused instead of being written as JSON null; wrapping with nullSafe is how
        // callers allow it.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("entries")
        listOfAPIDiaryItemAdapter.toJson(writer, value_.entries)
        writer.endObject()
    }
}
