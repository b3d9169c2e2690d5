/*
 * Converts Content to and from JSON; all four fields are nullable, and infoText and itemsInfoText
 * carry Kotlin defaults. fromJson records in a bitmask which defaulted keys appeared. It then
 * calls the plain constructor when both appeared, or otherwise a reflected constructor that takes
 * the mask so absent keys get their default values. toJson always writes all four keys.
 */
package co.talvivia.v2.quitgenius.model.api.registration.personalizationquiz

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class APIProgramOverview_ContentJsonAdapter(
    moshi: Moshi
) : JsonAdapter<APIProgramOverview.Content>() {
    private val options: JsonReader.Options = JsonReader.Options.of("type", "context",
        "infoText", "itemsInfoText")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "type")

    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java,
            String::class.java), emptySet(), "itemsInfoText")

    @Volatile
    private var constructorRef: Constructor<APIProgramOverview.Content>? = null

    override fun fromJson(reader: JsonReader): APIProgramOverview.Content {
        var type: String? = null
        var context: String? = null
        var infoText: String? = null
        var itemsInfoText: List<String>? = null
        // All bits start set; bit 2 is cleared when infoText is read and bit 3 when itemsInfoText
        // is read. A set bit tells Kotlin's default-argument constructor to use the default for
        // that parameter.
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> type = nullableStringAdapter.fromJson(reader)
                1 -> context = nullableStringAdapter.fromJson(reader)
                2 -> {
                    // The bit is cleared even when the value is JSON null, so an explicit null is
                    // kept rather than replaced by the default.
                    mask0 = mask0 and (1 shl 2).inv()
                    infoText = nullableStringAdapter.fromJson(reader)
                }
                3 -> {
                    mask0 = mask0 and (1 shl 3).inv()
                    itemsInfoText = nullableListOfStringAdapter.fromJson(reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -1 with bits 2 and 3 cleared is ...11110011, which is -13; any other value means at
        // least one of the two keys was absent.
        if (mask0 == -13) {
            // Both defaulted fields were present, so the plain constructor suffices.
            @Suppress("UNCHECKED_CAST")
            return APIProgramOverview.Content(
                type = type,
                context = context,
                infoText = infoText,
                itemsInfoText = itemsInfoText
            )
        } else {
            // The parameter list adds the int mask and the marker type to the four fields,
            // matching Kotlin's constructor for default arguments.
            val localConstructor: Constructor<APIProgramOverview.Content> = this.constructorRef
                ?: APIProgramOverview.Content::class.java.getDeclaredConstructor(String::class.java,
                    String::class.java,
                    String::class.java,
                    List::class.java,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                    .also { this.constructorRef = it }
            // For example, if only type was present, mask0 stays -1 and both infoText and
            // itemsInfoText take their defaults.
            return localConstructor.newInstance(
                type, context, infoText, itemsInfoText, mask0, null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: APIProgramOverview.Content?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("type")
        nullableStringAdapter.toJson(writer, value_.type)
        writer.name("context")
        nullableStringAdapter.toJson(writer, value_.context)
        writer.name("infoText")
        nullableStringAdapter.toJson(writer, value_.infoText)
        writer.name("itemsInfoText")
        nullableListOfStringAdapter.toJson(writer, value_.itemsInfoText)
        writer.endObject()
    }

    override fun toString(): String =
        "GeneratedJsonAdapter(APIProgramOverview.Content)"
}
