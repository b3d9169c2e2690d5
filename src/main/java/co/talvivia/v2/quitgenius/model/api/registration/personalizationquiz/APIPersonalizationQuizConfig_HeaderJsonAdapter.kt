package co.talvivia.v2.quitgenius.model.api.registration.personalizationquiz

import co.talvivia.v2.quitgenius.model.api.registration.personalizationquiz.APIPersonalizationQuizConfig.Header

import Ki.L_2

import rh.A_2
import rh.H_2
import rh.U_2
import rh.v_2
import rh.z

/**
 * Adapter for Header. It uses one nullable string adapter for all three keys, because image, title
 * and caption are all plain strings.
 */
internal class APIPersonalizationQuizConfig_HeaderJsonAdapter(
    moshi: U_2,
) : v_2<Header>() {
    /**
     * The positions 0, 1 and 2 match the when branches below, so the order here must stay in step
     * with them.
     */
    private val options: z = z.a("image", "title", "caption")

    private val nullableStringAdapter: v_2<String?> =
        moshi.c(String::class.java, L_2.X, "image")

    override fun toString(): String = "GeneratedJsonAdapter(APIPersonalizationQuizConfig.Header)"

    override fun fromJson(reader: A_2): Header {
        var image: String? = null
        var title: String? = null
        var caption: String? = null
        reader.d()
        while (reader.A()) {
            when (reader.l0(this.options)) {
                0 -> image = this.nullableStringAdapter.fromJson(reader)
                1 -> title = this.nullableStringAdapter.fromJson(reader)
                // Any key missing from the JSON leaves its field null. Nothing is defaulted to an
                // empty string.
                2 -> caption = this.nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.u0()
                    reader.v0()
                }
            }
        }
        reader.y()
        return Header(
            image = image,
            title = title,
            caption = caption,
        )
    }

    override fun toJson(
        writer: H_2,
        value_: Header?,
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All three keys are written in a fixed order, and null values are written as JSON null.
        writer.d()
        writer.J("image")
        this.nullableStringAdapter.toJson(writer, value_.image)
        writer.J("title")
        this.nullableStringAdapter.toJson(writer, value_.title)
        writer.J("caption")
        this.nullableStringAdapter.toJson(writer, value_.caption)
        writer.z()
    }
}
