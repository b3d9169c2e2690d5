package co.talvivia.v2.quitgenius.model.api.registration.personalizationquiz

import co.talvivia.v2.quitgenius.model.api.registration.personalizationquiz.APIPersonalizationQuizConfig.Default
import co.talvivia.v2.quitgenius.model.api.registration.personalizationquiz.APIPersonalizationQuizConfig.Target

import Ki.L_2

import rh.A_2
import rh.H_2
import rh.U_2
import rh.v_2
import rh.z

/**
 * Adapter for Default, an object whose only key is "target". Any other key is skipped, and an
 * object with no "target" gives a Default whose target is null.
 */
internal class APIPersonalizationQuizConfig_DefaultJsonAdapter(
    moshi: U_2,
) : v_2<Default>() {
    private val options: z = z.a("target")

    private val nullableTargetAdapter: v_2<Target?> =
        moshi.c(Target::class.java, L_2.X, "target")

    override fun toString(): String = "GeneratedJsonAdapter(APIPersonalizationQuizConfig.Default)"

    override fun fromJson(reader: A_2): Default {
        var target: Target? = null
        reader.d()
        while (reader.A()) {
            when (reader.l0(this.options)) {
                // A repeated "target" key overwrites the earlier value, so the last one wins.
                0 -> target = this.nullableTargetAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.u0()
                    reader.v0()
                }
            }
        }
        reader.y()
        return Default(target = target)
    }

    override fun toJson(
        writer: H_2,
        value_: Default?,
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // "target" is always written, even when it is null.
        writer.d()
        writer.J("target")
        this.nullableTargetAdapter.toJson(writer, value_.target)
        writer.z()
    }
}
