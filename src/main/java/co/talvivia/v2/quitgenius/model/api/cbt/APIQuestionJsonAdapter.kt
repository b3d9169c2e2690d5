/*
 * Converts APIQuestion objects to and from JSON objects with eight keys, handing the options array
 * to a list adapter for APIOption elements. Reading walks the object once, stores each known key
 * in a local and clears that key's bit in a mask. At the end it builds the question with the plain
 * constructor if all eight keys appeared. Otherwise it uses a cached reflective constructor that
 * applies the declared defaults for the missing ones. Writing emits all eight keys in declaration
 * order.
 */
package co.talvivia.v2.quitgenius.model.api.cbt

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

@Suppress("NullableProblems")
class APIQuestionJsonAdapter(
    moshi: Moshi
) : JsonAdapter<APIQuestion>() {
    /**
     * Each name's position is the index selectName returns and must match the numbered when
     * branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id", "options", "required", "title", "subtitle", "successMessage", "errorMessage", "tag"
    )

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(
        Int::class.javaObjectType, emptySet(), "id"
    )

    /**
     * Built from the parameterized type List<APIOption>, so each array element is read and written
     * by whatever APIOption adapter this Moshi instance supplies.
     */
    private val nullableListOfAPIOptionAdapter: JsonAdapter<List<APIOption>?> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                APIOption::class.java
            ), emptySet(), "options"
        )

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java, emptySet(), "title"
    )

    /**
     * Holds the default-arguments constructor once a read has omitted a key. It is volatile so
     * other threads see the stored reference, though concurrent first calls may each look it up.
     */
    @Volatile
    private var constructorRef: Constructor<APIQuestion>? = null

    /**
     * Unknown keys are skipped with their values. A key given as JSON null clears its bit and
     * keeps null rather than the default. A repeated key overwrites the earlier value.
     */
    override fun fromJson(reader: JsonReader): APIQuestion? {
        var id: Int? = null
        var options: List<APIOption>? = null
        var required: Int? = null
        var title: String? = null
        var subtitle: String? = null
        var successMessage: String? = null
        var errorMessage: String? = null
        var tag: String? = null
        // Each bit still set marks a field missing from the JSON, so its default value is used.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // The this qualifier is required because the local options variable shadows the field
            // holding the key names.
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    id = nullableIntAdapter.fromJson(reader)
                    mask = mask and 0x1.inv()
                }
                1 -> {
                    // If the key is absent, bit 0x2 stays set and the emptyList default applies;
                    // an explicit JSON null gives null instead.
                    options = nullableListOfAPIOptionAdapter.fromJson(reader)
                    mask = mask and 0x2.inv()
                }
                2 -> {
                    required = nullableIntAdapter.fromJson(reader)
                    mask = mask and 0x4.inv()
                }
                3 -> {
                    title = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x8.inv()
                }
                4 -> {
                    subtitle = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x10.inv()
                }
                5 -> {
                    successMessage = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x20.inv()
                }
                6 -> {
                    errorMessage = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x40.inv()
                }
                7 -> {
                    tag = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x80.inv()
                }
            }
        }
        reader.endObject()
        // -256 is -1 with all eight low bits cleared, meaning every key appeared.
        if (mask == -256) {
            return APIQuestion(
                id,
                options,
                required,
                title,
                subtitle,
                successMessage,
                errorMessage,
                tag
            )
        }
        val localConstructor: Constructor<APIQuestion> = constructorRef
            ?: APIQuestion::class.java.getDeclaredConstructor(
                Int::class.javaObjectType,
                List::class.java,
                Int::class.javaObjectType,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { constructorRef = it }
        // Example: JSON with only id and options gives mask -1 and not 0x1 and not 0x2, which is
        // -4, so the other six fields take their null defaults.
        return localConstructor.newInstance(
            id,
            options,
            required,
            title,
            subtitle,
            successMessage,
            errorMessage,
            tag,
            mask,
            null
        )
    }

    /**
     * A null question throws instead of writing JSON null; each field, even a null one, is passed
     * to its value adapter.
     */
    override fun toJson(writer: JsonWriter, question: APIQuestion?) {
        if (question == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        nullableIntAdapter.toJson(writer, question.id)
        writer.name("options")
        nullableListOfAPIOptionAdapter.toJson(writer, question.options)
        writer.name("required")
        nullableIntAdapter.toJson(writer, question.required)
        writer.name("title")
        nullableStringAdapter.toJson(writer, question.title)
        writer.name("subtitle")
        nullableStringAdapter.toJson(writer, question.subtitle)
        writer.name("successMessage")
        nullableStringAdapter.toJson(writer, question.successMessage)
        writer.name("errorMessage")
        nullableStringAdapter.toJson(writer, question.errorMessage)
        writer.name("tag")
        nullableStringAdapter.toJson(writer, question.tag)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(APIQuestion)"
}
