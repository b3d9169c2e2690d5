/*
 * Converts APICard to and from JSON with Moshi, handing each field to a per-type adapter built
 * once from the Moshi passed in. Reading matches keys to options by index, keeps each value in a
 * local, and records in a bit mask which defaulted parameters arrived. That mask chooses between
 * the plain constructor and a reflective one that fills the missing properties with their Kotlin
 * defaults, cached in constructorRef after the first lookup. Writing emits every field, so the key
 * names in options and toJson must stay in step with each other and with the @Json name on
 * minCorrect.
 */
package co.talvivia.v2.quitgenius.model.api.cbt

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.util.Date

class APICardJsonAdapter(moshi: Moshi) : JsonAdapter<APICard>() {

    override fun fromJson(reader: JsonReader): APICard {
        var id: Int? = null
        var type: String? = null
        var title: String? = null
        var content: String? = null
        var questions: List<APIQuestion>? = null
        var exercises: List<APIExercise>? = null
        var isComplete: Boolean? = null
        var mediaUrl: String? = null
        var htmlUrl: String? = null
        var minCorrect: Int? = null
        var firstCompleted: Date? = null
        var lastCompleted: Date? = null

        reader.beginObject()
        // Each set bit marks a constructor parameter that keeps its default value
        var currProp = -1
        while (reader.hasNext()) {
            // selectName returns the key's position in options, or -1 for an unknown key, so the
            // branch numbers below must follow the options order.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys and their values are skipped rather than failing the read.
                    reader.skipName()
                    reader.skipValue()
                }
                // id, type and isComplete have no default, so they clear no bit and stay null when
                // absent.
                0 -> id = nullableIntAdapter.fromJson(reader)
                1 -> type = nullableStringAdapter.fromJson(reader)
                2 -> {
                    title = nullableStringAdapter.fromJson(reader)
                    // Each bit is 1 shl the parameter index, so title, the third parameter, is
                    // 0x4. A key sent as JSON null still clears its bit, so the property stays
                    // null instead of taking its default.
                    currProp = currProp and 0x4.inv()
                }
                3 -> {
                    content = nullableStringAdapter.fromJson(reader)
                    currProp = currProp and 0x8.inv()
                }
                4 -> {
                    questions = nullableListOfAPIQuestionAdapter.fromJson(reader)
                    currProp = currProp and 0x10.inv()
                }
                5 -> {
                    exercises = nullableListOfAPIExerciseAdapter.fromJson(reader)
                    currProp = currProp and 0x20.inv()
                }
                6 -> isComplete = nullableBooleanAdapter.fromJson(reader)
                7 -> {
                    mediaUrl = nullableStringAdapter.fromJson(reader)
                    currProp = currProp and 0x80.inv()
                }
                8 -> {
                    htmlUrl = nullableStringAdapter.fromJson(reader)
                    currProp = currProp and 0x100.inv()
                }
                9 -> {
                    minCorrect = nullableIntAdapter.fromJson(reader)
                    currProp = currProp and 0x200.inv()
                }
                10 -> {
                    firstCompleted = nullableDateAdapter.fromJson(reader)
                    currProp = currProp and 0x400.inv()
                }
                11 -> {
                    lastCompleted = nullableDateAdapter.fromJson(reader)
                    currProp = currProp and 0x800.inv()
                }
            }
        }
        reader.endObject()

        // -0xfbd is -1 with the nine default bits (0xfbc) cleared, which holds only when every
        // defaulted key was present. For example, a body with only id, type, isComplete and title
        // leaves currProp at -5 and takes the else path.
        if (currProp == -0xfbd) {
            return APICard(
                id,
                type,
                title,
                content,
                questions,
                exercises,
                isComplete,
                mediaUrl,
                htmlUrl,
                minCorrect,
                firstCompleted,
                lastCompleted,
            )
        } else {
            // The defaults constructor takes the twelve properties, then the int mask and a marker
            // argument; the reflective lookup runs once and is reused through constructorRef.
            val constructor = constructorRef ?: APICard::class.java
                .getDeclaredConstructor(
                    Int::class.javaObjectType, String::class.java, String::class.java, String::class.java, List::class.java,
                    List::class.java, Boolean::class.javaObjectType, String::class.java, String::class.java,
                    Int::class.javaObjectType, Date::class.java, Date::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                )
            constructorRef = constructor
            // Passing currProp with a null marker makes each still-set default bit use that
            // parameter's default, such as minCorrect 0 and an empty questions list.
            val instance = constructor.newInstance(
                id, type, title, content, questions, exercises, isComplete, mediaUrl, htmlUrl, minCorrect, firstCompleted,
                lastCompleted, currProp, null
            )
            return instance
        }
    }

    override fun toJson(writer: JsonWriter, card: APICard?) {
        if (card == null) {
            // Nullable cards must go through nullSafe(), which handles null before this adapter is
            // called.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every field is written, nulls included, under the JSON names from options, so
        // output reads back through the same adapter.
        writer.beginObject()
        writer.name("id")
        nullableIntAdapter.toJson(writer, card.id)
        writer.name("type")
        nullableStringAdapter.toJson(writer, card.type)
        writer.name("title")
        nullableStringAdapter.toJson(writer, card.title)
        writer.name("content")
        nullableStringAdapter.toJson(writer, card.content)
        writer.name("questions")
        nullableListOfAPIQuestionAdapter.toJson(writer, card.questions)
        writer.name("exercises")
        nullableListOfAPIExerciseAdapter.toJson(writer, card.exercises)
        writer.name("isComplete")
        nullableBooleanAdapter.toJson(writer, card.isComplete)
        writer.name("mediaUrl")
        nullableStringAdapter.toJson(writer, card.mediaUrl)
        writer.name("htmlUrl")
        nullableStringAdapter.toJson(writer, card.htmlUrl)
        // Written as mincorrect to match the @Json name, which options reads back at index 9.
        writer.name("mincorrect")
        nullableIntAdapter.toJson(writer, card.minCorrect)
        writer.name("firstCompleted")
        nullableDateAdapter.toJson(writer, card.firstCompleted)
        writer.name("lastCompleted")
        nullableDateAdapter.toJson(writer, card.lastCompleted)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(APICard)"
    }

    /**
     * This order sets the index that selectName returns, and fromJson maps that index to its
     * branches and mask bits.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id",
        "type",
        "title",
        "content",
        "questions",
        "exercises",
        "isComplete",
        "mediaUrl",
        "htmlUrl",
        "mincorrect",
        "firstCompleted",
        "lastCompleted"
    )

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "id")

    /**
     * One String adapter serves type, title, content, mediaUrl and htmlUrl.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(), "type"
    )

    private val nullableListOfAPIQuestionAdapter: JsonAdapter<List<APIQuestion>?> = moshi.adapter(
        Types.newParameterizedType(
            MutableList::class.java, APIQuestion::class.java
        ),
        emptySet(), "questions"
    )

    private val nullableListOfAPIExerciseAdapter: JsonAdapter<List<APIExercise>?>
            = moshi.adapter(
        Types.newParameterizedType(MutableList::class.java,
            APIExercise::class.java),
        emptySet(), "exercises")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isComplete")

    /**
     * Moshi has no built-in Date adapter, so the Moshi passed in needs one registered, or this
     * lookup fails when the adapter is created.
     */
    private val nullableDateAdapter: JsonAdapter<Date?> = moshi.adapter(
        Date::class.java,
        emptySet(), "firstCompleted"
    )

    /**
     * Volatile, so a constructor cached by one thread is visible to others; a race at most repeats
     * the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<APICard>? = null
}
