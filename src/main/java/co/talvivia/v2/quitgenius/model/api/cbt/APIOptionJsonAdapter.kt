/*
 * Converts APIOption objects to and from JSON objects with the keys id, title, correct, mediaUrl
 * and score. Reading stores each known key in a local and records in a bit mask which keys
 * appeared. If all five appeared, it calls the plain constructor; otherwise it calls a cached
 * reflective constructor that fills the rest from defaults. Writing emits all five keys in a fixed
 * order through three shared value adapters.
 */
package co.talvivia.v2.quitgenius.model.api.cbt

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

@Suppress("NullableProblems")
class APIOptionJsonAdapter(
    moshi: Moshi
) : JsonAdapter<APIOption>() {
    /**
     * The position of each name is the index selectName returns, so this order must match the when
     * branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id", "title", "correct", "mediaUrl", "score"
    )

    /**
     * Shared by id and score.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(
        Int::class.javaObjectType, emptySet(), "id"
    )

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java, emptySet(), "title"
    )

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(
        Boolean::class.javaObjectType, emptySet(), "correct"
    )

    /**
     * Caches the default-arguments constructor after the first read that omits a key; concurrent
     * first reads may each look it up.
     */
    @Volatile
    private var constructorRef: Constructor<APIOption>? = null

    /**
     * Unknown keys are skipped. A key present with JSON null still clears its bit, so null is
     * passed instead of the default. A repeated key keeps its last value.
     */
    override fun fromJson(reader: JsonReader): APIOption? {
        var id: Int? = null
        var title: String? = null
        var correct: Boolean? = null
        var mediaUrl: String? = null
        var score: Int? = null
        // Each bit still set marks a field missing from the JSON, so its default value is used.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    id = nullableIntAdapter.fromJson(reader)
                    mask = mask and 0x1.inv()
                }
                1 -> {
                    title = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x2.inv()
                }
                2 -> {
                    correct = nullableBooleanAdapter.fromJson(reader)
                    mask = mask and 0x4.inv()
                }
                3 -> {
                    mediaUrl = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x8.inv()
                }
                4 -> {
                    score = nullableIntAdapter.fromJson(reader)
                    mask = mask and 0x10.inv()
                }
            }
        }
        reader.endObject()
        // Clearing the five low bits of -1 gives -32, so every value came from the JSON.
        if (mask == -32) {
            return APIOption(id, title, correct, mediaUrl, score)
        }
        // Kotlin's default-arguments constructor takes the mask and a marker argument. It uses the
        // declared default for each parameter whose bit is still set.
        val localConstructor: Constructor<APIOption> = constructorRef
            ?: APIOption::class.java.getDeclaredConstructor(
                Int::class.javaObjectType,
                String::class.java,
                Boolean::class.javaObjectType,
                String::class.java,
                Int::class.javaObjectType,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { constructorRef = it }
        // Example: JSON with only id and title gives -1 and not 0x1 and not 0x2, which is -4, so
        // correct, mediaUrl and score take defaults.
        return localConstructor.newInstance(
            id,
            title,
            correct,
            mediaUrl,
            score,
            mask,
            null
        )
    }

    /**
     * A null option throws rather than writing JSON null.
     */
    override fun toJson(writer: JsonWriter, option: APIOption?) {
        if (option == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        nullableIntAdapter.toJson(writer, option.id)
        writer.name("title")
        nullableStringAdapter.toJson(writer, option.title)
        writer.name("correct")
        nullableBooleanAdapter.toJson(writer, option.correct)
        writer.name("mediaUrl")
        nullableStringAdapter.toJson(writer, option.mediaUrl)
        writer.name("score")
        nullableIntAdapter.toJson(writer, option.score)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(APIOption)"
}
