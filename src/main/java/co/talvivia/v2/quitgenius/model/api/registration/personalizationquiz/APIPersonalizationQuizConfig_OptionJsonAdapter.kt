package co.talvivia.v2.quitgenius.model.api.registration.personalizationquiz

import co.talvivia.v2.quitgenius.model.api.registration.personalizationquiz.APIPersonalizationQuizConfig.Option

import Ki.L_2

import rh.A_2
import rh.H_2
import rh.U_2
import rh.b0_2
import rh.v_2
import rh.z

/**
 * Adapter for Option, with nine keys. String, Int, Boolean and List<String> adapters are shared
 * between fields of the same type.
 */
internal class APIPersonalizationQuizConfig_OptionJsonAdapter(
    moshi: U_2,
) : v_2<Option>() {
    /**
     * The position of each name is the branch index in fromJson, so id is 0 and caption is 8.
     * Inserting a name shifts every later index.
     */
    private val options: z =
        z.a(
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

    private val nullableStringAdapter: v_2<String?> =
        moshi.c(String::class.java, L_2.X, "id")

    /**
     * One boxed Int adapter serves both "value" and "sortOrder". A JSON null gives null rather
     * than 0.
     */
    private val nullableIntAdapter: v_2<Int?> =
        moshi.c(Int::class.javaObjectType, L_2.X, "value")

    private val nullableListOfStringAdapter: v_2<List<String>?> =
        moshi.c(
            b0_2.d(
                List::class.java,
                String::class.java,
            ),
            L_2.X,
            "labels",
        )

    /**
     * The boxed Boolean keeps three states: true, false, or null when the key is absent.
     */
    private val nullableBooleanAdapter: v_2<Boolean?> =
        moshi.c(Boolean::class.javaObjectType, L_2.X, "selected")

    override fun toString(): String = "GeneratedJsonAdapter(APIPersonalizationQuizConfig.Option)"

    override fun fromJson(reader: A_2): Option {
        var id: String? = null
        var title: String? = null
        var value: Int? = null
        var sortOrder: Int? = null
        var icon: String? = null
        var copyValue: String? = null
        var labels: List<String>? = null
        var selected: Boolean? = null
        var caption: String? = null
        reader.d()
        while (reader.A()) {
            when (reader.l0(this.options)) {
                0 -> id = this.nullableStringAdapter.fromJson(reader)
                1 -> title = this.nullableStringAdapter.fromJson(reader)
                // If "value" holds a non-integer number, it is rejected by the Int adapter rather
                // than truncated.
                2 -> value = this.nullableIntAdapter.fromJson(reader)
                3 -> sortOrder = this.nullableIntAdapter.fromJson(reader)
                4 -> icon = this.nullableStringAdapter.fromJson(reader)
                5 -> copyValue = this.nullableStringAdapter.fromJson(reader)
                6 -> labels = this.nullableListOfStringAdapter.fromJson(reader)
                7 -> selected = this.nullableBooleanAdapter.fromJson(reader)
                8 -> caption = this.nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.u0()
                    reader.v0()
                }
            }
        }
        reader.y()
        // Keys not listed in options never reach Option, so round-tripping through this adapter
        // drops them.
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
        writer: H_2,
        value_: Option?,
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All nine keys are written in the declared order every time, with nulls as JSON null.
        writer.d()
        writer.J("id")
        this.nullableStringAdapter.toJson(writer, value_.id)
        writer.J("title")
        this.nullableStringAdapter.toJson(writer, value_.title)
        writer.J("value")
        this.nullableIntAdapter.toJson(writer, value_.value)
        writer.J("sortOrder")
        this.nullableIntAdapter.toJson(writer, value_.sortOrder)
        writer.J("icon")
        this.nullableStringAdapter.toJson(writer, value_.icon)
        writer.J("copyValue")
        this.nullableStringAdapter.toJson(writer, value_.copyValue)
        writer.J("labels")
        this.nullableListOfStringAdapter.toJson(writer, value_.labels)
        writer.J("selected")
        this.nullableBooleanAdapter.toJson(writer, value_.selected)
        writer.J("caption")
        this.nullableStringAdapter.toJson(writer, value_.caption)
        writer.z()
    }
}
