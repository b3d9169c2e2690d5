/*
 * Converts MessagePart to and from JSON with Moshi. fromJson matches the three known names by
 * index, skips any others, and uses a bit mask to record whether url was seen. With url present it
 * calls the primary constructor; otherwise it calls the cached synthetic constructor so url takes
 * its default. toJson writes all three names every time.
 */
package co.talvivia.v2.quitgenius.model.appsync

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class MessagePartJsonAdapter(moshi: Moshi) : JsonAdapter<MessagePart>() {
    /**
     * Lazily cached defaults constructor; volatile so other threads see the stored reference, and
     * a race only repeats the reflective lookup.
     */
    @Volatile
    private var constructorRef: Constructor<MessagePart>? = null

    /**
     * selectName returns the index into this list: 0 content, 1 type, 2 url.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("content", "type", "url")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "content")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "type")

    override fun fromJson(reader: JsonReader): MessagePart {
        // All bits set means every defaulted parameter is missing; bit 2 is url's slot in the
        // synthetic constructor's mask.
        var mask = -1
        var content: String? = null
        var type: String? = null
        var url: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> content = nullableStringAdapter.fromJson(reader)
                // An explicit JSON null for type fails here; an absent type fails later with
                // missingProperty.
                1 -> type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
                2 -> {
                    url = nullableStringAdapter.fromJson(reader)
                    // Clearing bit 2 marks url as supplied: -1 and ~4 gives ~4, which the check
                    // below compares against.
                    mask = mask and (1 shl 2).inv()
                }
                -1 -> { reader.skipName(); reader.skipValue() }
                else -> {}
            }
        }
        reader.endObject()
        // Every defaulted property was present, so the primary constructor can be used directly
        if (mask == (1 shl 2).inv()) {
            return MessagePart(content, type ?: throw Util.missingProperty("type", "type", reader), url)
        }
        // Otherwise go through the synthetic defaults constructor so missing values get their defaults
        val localConstructor: Constructor<MessagePart> = this.constructorRef
            ?: MessagePart::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER,
            ).also { this.constructorRef = it }
        // The mask still has bit 2 set, so url takes its declared default; the trailing null fills
        // the marker parameter.
        return localConstructor.newInstance(
            content,
            type ?: throw Util.missingProperty("type", "type", reader),
            url,
            mask,
            null,
        )
    }

    override fun toJson(writer: JsonWriter, value: MessagePart?) {
        // A null value throws instead of being written as JSON null.
        val messagePart = value ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("content")
        nullableStringAdapter.toJson(writer, messagePart.content)
        writer.name("type")
        stringAdapter.toJson(writer, messagePart.type)
        writer.name("url")
        nullableStringAdapter.toJson(writer, messagePart.url)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(MessagePart)"
}
