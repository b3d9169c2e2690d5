/*
 * Converts APIStep to and from JSON objects by hand, using the twelve property names in options.
 * fromJson reads each known name into a local through a delegate adapter for that type, skips
 * unknown names, and records in mask0 which defaulted properties it saw. If all eleven defaulted
 * properties appear, it calls the primary constructor. Otherwise it calls the Kotlin defaults
 * constructor, which is looked up once by reflection and cached in constructorRef, so absent
 * properties take their declared defaults. toJson writes every property back under the same names.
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

class APIStepJsonAdapter(moshi: Moshi) : JsonAdapter<APIStep>() {

    /**
     * Caches the defaults constructor. Volatile makes a stored value visible across threads;
     * concurrent first calls may each look it up, and the last write is kept.
     */
    @Volatile
    private var constructorRef: Constructor<APIStep>? = null

    /**
     * The index of each name in this list is the case number selectName returns in fromJson, so
     * the order must match the when branches.
     */
    private val options = JsonReader.Options.of(
        "cards", "id", "isComplete", "imageUrl", "title", "orderIndex", "completionAction",
        "successTitle", "successMessage", "isVisible", "firstCompleted", "lastCompleted"
    )

    private val nullableListOfAPICardAdapter: JsonAdapter<List<APICard>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, APICard::class.java), emptySet(), "cards")

    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "id")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isComplete")

    /**
     * This one adapter serves all five String properties, not just imageUrl.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "imageUrl")

    private val nullableDateAdapter: JsonAdapter<Date?> = moshi.adapter(Date::class.java, emptySet(), "firstCompleted")

    override fun toString() = "GeneratedJsonAdapter(APIStep)"

    override fun fromJson(reader: JsonReader): APIStep {
        // Locals start as null whatever the declared default is; mask0 decides later whether a
        // default applies.
        var cards: List<APICard>? = null
        var id: Int? = null
        var isComplete: Boolean? = null
        var imageUrl: String? = null
        var title: String? = null
        var orderIndex: Int? = null
        var completionAction: String? = null
        var successTitle: String? = null
        var successMessage: String? = null
        var isVisible: Boolean? = null
        var firstCompleted: Date? = null
        var lastCompleted: Date? = null
        reader.beginObject()
        // mask0 starts with every bit set. Bit i stands for constructor parameter i, and a set bit
        // tells the defaults constructor to use that parameter's default.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown names are skipped together with their values, including nested ones,
                    // so extra fields in the payload do not stop parsing.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    cards = nullableListOfAPICardAdapter.fromJson(reader)
                    // Clearing the bit marks cards as present even when the JSON value is null, so
                    // an explicit null gives null cards rather than the default empty ArrayList.
                    mask0 = mask0 and 0x1.inv()
                }

                // id has no default, so its bit 0x2 is never cleared; an absent id simply stays
                // null.
                1 -> id = nullableIntAdapter.fromJson(reader)

                2 -> {
                    isComplete = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0x4.inv()
                }

                3 -> {
                    imageUrl = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x8.inv()
                }

                4 -> {
                    title = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10.inv()
                }

                5 -> {
                    orderIndex = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x20.inv()
                }

                6 -> {
                    completionAction = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x40.inv()
                }

                7 -> {
                    successTitle = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x80.inv()
                }

                8 -> {
                    successMessage = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x100.inv()
                }

                9 -> {
                    isVisible = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0x200.inv()
                }

                10 -> {
                    firstCompleted = nullableDateAdapter.fromJson(reader)
                    mask0 = mask0 and 0x400.inv()
                }

                11 -> {
                    lastCompleted = nullableDateAdapter.fromJson(reader)
                    mask0 = mask0 and 0x800.inv()
                }
            }
        }
        reader.endObject()
        // All defaulted properties were present, so the primary constructor can be used
        return if (mask0 == -4094) {
            // -4094 is -1 with bit 0x1 and bits 0x4 through 0x800 cleared, that is ~0xFFD, with
            // the id bit 0x2 still set. For example, a payload missing only title leaves 0x10 set,
            // giving -4078, which takes the else branch.
            APIStep(cards, id, isComplete, imageUrl, title, orderIndex, completionAction,
                successTitle, successMessage, isVisible, firstCompleted, lastCompleted)
        } else {
            @Suppress("DEPRECATION")
            val localConstructor: Constructor<APIStep> = this.constructorRef ?:
            APIStep::class.java.getDeclaredConstructor(List::class.java, Int::class.javaObjectType, Boolean::class.javaObjectType, String::class.java, String::class.java, Int::class.javaObjectType, String::class.java, String::class.java, String::class.java, Boolean::class.javaObjectType, Date::class.java, Date::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // The trailing null fills the DefaultConstructorMarker slot. Passing mask0 makes the
            // constructor substitute the default for every set bit, such as an ArrayList for
            // missing cards.
            localConstructor.newInstance(cards, id, isComplete, imageUrl, title, orderIndex, completionAction,
                successTitle, successMessage, isVisible, firstCompleted, lastCompleted, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value: APIStep?) {
        if (value == null) {
            // Null values are refused; callers that need null output must wrap this adapter with
            // nullSafe.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Writes all twelve names in declaration order and passes each value, null or not, to the
        // same adapters used for reading.
        writer.beginObject()
        writer.name("cards")
        nullableListOfAPICardAdapter.toJson(writer, value.cards)
        writer.name("id")
        nullableIntAdapter.toJson(writer, value.id)
        writer.name("isComplete")
        nullableBooleanAdapter.toJson(writer, value.isComplete)
        writer.name("imageUrl")
        nullableStringAdapter.toJson(writer, value.imageUrl)
        writer.name("title")
        nullableStringAdapter.toJson(writer, value.title)
        writer.name("orderIndex")
        nullableIntAdapter.toJson(writer, value.orderIndex)
        writer.name("completionAction")
        nullableStringAdapter.toJson(writer, value.completionAction)
        writer.name("successTitle")
        nullableStringAdapter.toJson(writer, value.successTitle)
        writer.name("successMessage")
        nullableStringAdapter.toJson(writer, value.successMessage)
        writer.name("isVisible")
        nullableBooleanAdapter.toJson(writer, value.isVisible)
        writer.name("firstCompleted")
        nullableDateAdapter.toJson(writer, value.firstCompleted)
        writer.name("lastCompleted")
        nullableDateAdapter.toJson(writer, value.lastCompleted)
        writer.endObject()
    }
}
