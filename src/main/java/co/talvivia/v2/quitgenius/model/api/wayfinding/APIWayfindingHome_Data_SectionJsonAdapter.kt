package co.talvivia.v2.quitgenius.model.api.wayfinding

import Ki.L_2
import rh.A_2
import rh.H_2
import rh.U_2
import rh.b0_2
import rh.v_2
import rh.z

/**
 * Every field is nullable, so a section with no keys parses to all nulls.
 */
class APIWayfindingHome_Data_SectionJsonAdapter(
    moshi: U_2,
) : v_2<APIWayfindingHome.Data.Section>() {
    /**
     * Index order matches the cases below: title 0, sectionType 1, elements 2.
     */
    private val options: z = z.a("title", "sectionType", "elements")

    /**
     * title and sectionType share this one adapter because both are nullable Strings.
     */
    private val nullableStringAdapter: v_2<String?> =
        moshi.c(String::class.java, L_2.X, "title")
    /**
     * The list element type is Element, so each entry is parsed by that type's adapter.
     */
    private val nullableListOfElementAdapter: v_2<List<APIWayfindingHome.Data.Section.Element>?> =
        moshi.c(
            b0_2.d(List::class.java, APIWayfindingHome.Data.Section.Element::class.java),
            L_2.X,
            "elements",
        )

    override fun toJson(writer: H_2, value_: APIWayfindingHome.Data.Section?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.d()
        writer.J("title")
        nullableStringAdapter.toJson(writer, value_.title)
        writer.J("sectionType")
        nullableStringAdapter.toJson(writer, value_.sectionType)
        writer.J("elements")
        nullableListOfElementAdapter.toJson(writer, value_.elements)
        writer.z()
    }

    override fun fromJson(reader: A_2): APIWayfindingHome.Data.Section {
        var title: String? = null
        var sectionType: String? = null
        var elements: List<APIWayfindingHome.Data.Section.Element>? = null
        reader.d()
        while (reader.A()) {
            when (reader.l0(options)) {
                -1 -> {
                    reader.u0()
                    // Unknown keys are skipped, so new server fields do not fail parsing.
                    reader.v0()
                }

                0 -> {
                    title = nullableStringAdapter.fromJson(reader)
                }

                1 -> {
                    sectionType = nullableStringAdapter.fromJson(reader)
                }

                2 -> {
                    // An absent elements key and an explicit null are not told apart; both give
                    // null.
                    elements = nullableListOfElementAdapter.fromJson(reader)
                }
            }
        }
        reader.y()
        // If a key is repeated, the last value read wins, because each case overwrites its
        // variable.
        return APIWayfindingHome.Data.Section(title, sectionType, elements)
    }

    override fun toString(): String = "GeneratedJsonAdapter(APIWayfindingHome.Data.Section)"
}
