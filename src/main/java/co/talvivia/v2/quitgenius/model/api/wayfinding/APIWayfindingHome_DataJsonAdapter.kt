package co.talvivia.v2.quitgenius.model.api.wayfinding

import Ki.L_2
import rh.A_2
import rh.H_2
import rh.U_2
import rh.b0_2
import rh.v_2
import rh.z

/**
 * Both fields are nullable and have no defaults, so any subset of keys, including an empty object,
 * parses.
 */
class APIWayfindingHome_DataJsonAdapter(moshi: U_2) : v_2<APIWayfindingHome.Data>() {
    private val options: z = z.a("version", "homepage")

    /**
     * javaObjectType asks for the boxed Double so that a JSON null can be carried.
     */
    private val nullableDoubleAdapter: v_2<Double?> =
        moshi.c(Double::class.javaObjectType, L_2.X, "version")
    /**
     * The adapter is for a parameterized List of Section, so each element goes through the Section
     * adapter.
     */
    private val nullableListOfSectionAdapter: v_2<List<APIWayfindingHome.Data.Section>?> =
        moshi.c(
            b0_2.d(List::class.java, APIWayfindingHome.Data.Section::class.java),
            L_2.X,
            "homepage",
        )

    override fun toJson(writer: H_2, value_: APIWayfindingHome.Data?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.d()
        writer.J("version")
        nullableDoubleAdapter.toJson(writer, value_.version)
        writer.J("homepage")
        // A null homepage is written as a null value, and an empty list stays an empty list.
        nullableListOfSectionAdapter.toJson(writer, value_.homepage)
        writer.z()
    }

    override fun fromJson(reader: A_2): APIWayfindingHome.Data {
        var version: Double? = null
        var homepage: List<APIWayfindingHome.Data.Section>? = null
        reader.d()
        while (reader.A()) {
            when (reader.l0(options)) {
                -1 -> {
                    reader.u0()
                    // Keys not in options are skipped.
                    reader.v0()
                }

                0 -> {
                    version = nullableDoubleAdapter.fromJson(reader)
                }

                1 -> {
                    homepage = nullableListOfSectionAdapter.fromJson(reader)
                }
            }
        }
        reader.y()
        // Missing keys give nulls, so this never throws for absent fields.
        return APIWayfindingHome.Data(version, homepage)
    }

    override fun toString(): String = "GeneratedJsonAdapter(APIWayfindingHome.Data)"
}
