/*
 * Converts APIStage to and from a JSON object by hand, property by property. The constructor looks
 * up one delegate adapter per value type from the given Moshi instance, and both directions share
 * these. fromJson matches each key against a fixed name table, collects values in local variables
 * and builds the stage once the object ends. toJson writes all seventeen keys in one fixed order.
 * Keys it does not know are skipped when reading.
 */
package co.talvivia.v2.quitgenius.model.api.cbt

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.util.Date

class APIStageJsonAdapter(
    moshi: Moshi
) : JsonAdapter<APIStage>() {
    /**
     * selectName returns a key's position in this list, so the order must match the when branches
     * in fromJson; for example "isComplete" is at index 6, and reordering the list would send
     * values to the wrong properties.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("backgroundColorHex", "id",
        "title", "subtitle", "category", "orderIndex", "isComplete", "imageUrl", "discoverImageUrl",
        "introUrl", "summaryUrl", "content", "steps", "showSteps", "isLocked", "firstCompleted",
        "lastCompleted")

    /**
     * All String properties use this one adapter, even though it is looked up under the name
     * "backgroundColorHex".
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "backgroundColorHex")

    /**
     * javaObjectType gives the boxed Integer rather than the primitive int, so a JSON null can be
     * read as a null Int; id and orderIndex share this adapter.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "id")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isComplete")

    /**
     * Building the parameterized List<APIStep> type lets Moshi decode each element with its
     * adapter for APIStep.
     */
    private val nullableListOfAPIStepAdapter: JsonAdapter<List<APIStep>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, APIStep::class.java), emptySet(),
            "steps")

    /**
     * firstCompleted and lastCompleted share this adapter; it is looked up once, when the adapter
     * is constructed.
     */
    private val nullableDateAdapter: JsonAdapter<Date?> = moshi.adapter(Date::class.java,
        emptySet(), "firstCompleted")

    override fun fromJson(reader: JsonReader): APIStage {
        // These locals start with the same defaults as APIStage, so a missing key keeps its
        // default. A key sent as null overwrites it: "isLocked": null yields null, not true.
        var backgroundColorHex: String? = null
        var id: Int? = null
        var title: String? = null
        var subtitle: String? = null
        var category: String? = null
        var orderIndex: Int? = null
        var isComplete: Boolean? = false
        var imageUrl: String? = null
        var discoverImageUrl: String? = null
        var introUrl: String? = null
        var summaryUrl: String? = null
        var content: String? = null
        var steps: List<APIStep>? = arrayListOf()
        var showSteps: Boolean? = true
        var isLocked: Boolean? = true
        var firstCompleted: Date? = null
        var lastCompleted: Date? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> backgroundColorHex = nullableStringAdapter.fromJson(reader)
                1 -> id = nullableIntAdapter.fromJson(reader)
                2 -> title = nullableStringAdapter.fromJson(reader)
                3 -> subtitle = nullableStringAdapter.fromJson(reader)
                4 -> category = nullableStringAdapter.fromJson(reader)
                5 -> orderIndex = nullableIntAdapter.fromJson(reader)
                6 -> isComplete = nullableBooleanAdapter.fromJson(reader)
                7 -> imageUrl = nullableStringAdapter.fromJson(reader)
                8 -> discoverImageUrl = nullableStringAdapter.fromJson(reader)
                9 -> introUrl = nullableStringAdapter.fromJson(reader)
                10 -> summaryUrl = nullableStringAdapter.fromJson(reader)
                11 -> content = nullableStringAdapter.fromJson(reader)
                12 -> steps = nullableListOfAPIStepAdapter.fromJson(reader)
                13 -> showSteps = nullableBooleanAdapter.fromJson(reader)
                14 -> isLocked = nullableBooleanAdapter.fromJson(reader)
                15 -> firstCompleted = nullableDateAdapter.fromJson(reader)
                16 -> lastCompleted = nullableDateAdapter.fromJson(reader)
                -1 -> {
                    // selectName returns -1 for an unknown name without consuming it, so the name
                    // and then its whole value must be skipped to move on to the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Every property is passed explicitly, so the values collected above are used as they
        // stand and the constructor defaults never apply here.
        return APIStage(
            backgroundColorHex = backgroundColorHex,
            id = id,
            title = title,
            subtitle = subtitle,
            category = category,
            orderIndex = orderIndex,
            isComplete = isComplete,
            imageUrl = imageUrl,
            discoverImageUrl = discoverImageUrl,
            introUrl = introUrl,
            summaryUrl = summaryUrl,
            content = content,
            steps = steps,
            showSteps = showSteps,
            isLocked = isLocked,
            firstCompleted = firstCompleted,
            lastCompleted = lastCompleted
        )
    }

    override fun toJson(writer: JsonWriter, value: APIStage?) {
        // A null stage is rejected outright; callers that need null support must wrap this adapter
        // with nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Null properties are written through the delegates as JSON nulls, so whether such keys
        // appear depends on the writer's serializeNulls setting.
        writer.name("backgroundColorHex")
        nullableStringAdapter.toJson(writer, value.backgroundColorHex)
        writer.name("id")
        nullableIntAdapter.toJson(writer, value.id)
        writer.name("title")
        nullableStringAdapter.toJson(writer, value.title)
        writer.name("subtitle")
        nullableStringAdapter.toJson(writer, value.subtitle)
        writer.name("category")
        nullableStringAdapter.toJson(writer, value.category)
        writer.name("orderIndex")
        nullableIntAdapter.toJson(writer, value.orderIndex)
        writer.name("isComplete")
        nullableBooleanAdapter.toJson(writer, value.isComplete)
        writer.name("imageUrl")
        nullableStringAdapter.toJson(writer, value.imageUrl)
        writer.name("discoverImageUrl")
        nullableStringAdapter.toJson(writer, value.discoverImageUrl)
        writer.name("introUrl")
        nullableStringAdapter.toJson(writer, value.introUrl)
        writer.name("summaryUrl")
        nullableStringAdapter.toJson(writer, value.summaryUrl)
        writer.name("content")
        nullableStringAdapter.toJson(writer, value.content)
        writer.name("steps")
        nullableListOfAPIStepAdapter.toJson(writer, value.steps)
        writer.name("showSteps")
        nullableBooleanAdapter.toJson(writer, value.showSteps)
        writer.name("isLocked")
        nullableBooleanAdapter.toJson(writer, value.isLocked)
        writer.name("firstCompleted")
        nullableDateAdapter.toJson(writer, value.firstCompleted)
        writer.name("lastCompleted")
        nullableDateAdapter.toJson(writer, value.lastCompleted)
        writer.endObject()
    }

    /**
     * 34 is only the initial capacity of the builder; the resulting text
     * "GeneratedJsonAdapter(APIStage)" is 30 characters long.
     */
    override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("APIStage").append(')')
    }
}
