/*
 * Turns an Option JSON object with nine known keys into the Option model and back. Five string
 * fields share one String adapter, value and sortOrder share one boxed Int adapter, labels uses a
 * List<String> adapter and selected a boxed Boolean adapter, all obtained from the supplied Moshi
 * once, when this adapter is built. fromJson collects each value into a local as its key arrives
 * and builds the Option only after the closing brace; toJson writes all nine keys in the options
 * order.
 */
package co.talvivia.v2.quitgenius.model.api.registration.personalizationquiz

import co.talvivia.v2.quitgenius.model.api.registration.personalizationquiz.APIPersonalizationQuizConfig.Option

import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.JsonAdapter

internal class APIPersonalizationQuizConfig_OptionJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<Option>() {
    /**
     * Index order here drives the when in fromJson, from id at 0 through caption at 8, so adding
     * or moving a key means renumbering those branches.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "id",
            "title",
            "value",
            "sortOrder",
            "icon",
            "copyValue",
            "labels",
            "selected",
            "caption",
        )

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "id")

    /**
     * Created under the name value, this adapter also decodes sortOrder; the boxed Integer type
     * lets both fields be null when absent.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "value")

    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                String::class.java,
            ),
            emptySet(),
            "labels",
        )

    /**
     * Boxed Boolean, so an absent selected stays null, which is distinct from false.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "selected")

    override fun toString(): String = "GeneratedJsonAdapter(APIPersonalizationQuizConfig.Option)"

    override fun fromJson(reader: JsonReader): Option {
        var id: String? = null
        var title: String? = null
        var value: Int? = null
        var sortOrder: Int? = null
        var icon: String? = null
        var copyValue: String? = null
        var labels: List<String>? = null
        var selected: Boolean? = null
        var caption: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> id = this.nullableStringAdapter.fromJson(reader)
                1 -> title = this.nullableStringAdapter.fromJson(reader)
                // A number such as 1.5 is not a valid Int, so the Int adapter fails on it instead
                // of rounding.
                2 -> value = this.nullableIntAdapter.fromJson(reader)
                3 -> sortOrder = this.nullableIntAdapter.fromJson(reader)
                4 -> icon = this.nullableStringAdapter.fromJson(reader)
                5 -> copyValue = this.nullableStringAdapter.fromJson(reader)
                6 -> labels = this.nullableListOfStringAdapter.fromJson(reader)
                7 -> selected = this.nullableBooleanAdapter.fromJson(reader)
                8 -> caption = this.nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Construction waits until endObject so the fields can arrive in any order, for example
        // caption before id.
        return Option(
            id = id,
            title = title,
            value = value,
            sortOrder = sortOrder,
            icon = icon,
            copyValue = copyValue,
            labels = labels,
            selected = selected,
            caption = caption,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: Option?,
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        this.nullableStringAdapter.toJson(writer, value_.id)
        writer.name("title")
        this.nullableStringAdapter.toJson(writer, value_.title)
        writer.name("value")
        this.nullableIntAdapter.toJson(writer, value_.value)
        writer.name("sortOrder")
        this.nullableIntAdapter.toJson(writer, value_.sortOrder)
        writer.name("icon")
        this.nullableStringAdapter.toJson(writer, value_.icon)
        writer.name("copyValue")
        this.nullableStringAdapter.toJson(writer, value_.copyValue)
        writer.name("labels")
        // labels is written as a JSON array of strings, or handed to the list adapter as null when
        // absent.
        this.nullableListOfStringAdapter.toJson(writer, value_.labels)
        writer.name("selected")
        this.nullableBooleanAdapter.toJson(writer, value_.selected)
        writer.name("caption")
        this.nullableStringAdapter.toJson(writer, value_.caption)
        writer.endObject()
    }
}
