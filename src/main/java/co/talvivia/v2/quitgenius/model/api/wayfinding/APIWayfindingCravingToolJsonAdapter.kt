package co.talvivia.v2.quitgenius.model.api.wayfinding

import Ki.L_2
import com.squareup.moshi.internal.Util
import rh.A_2
import rh.H_2
import rh.U_2
import rh.v_2
import rh.z

/**
 * The field is a non-null Int, so the payload must carry cravingToolId, and a null value is
 * rejected.
 */
class APIWayfindingCravingToolJsonAdapter(
    moshi: U_2,
) : v_2<APIWayfindingCravingTool>() {
    private val options: z = z.a(
        "cravingToolId",
    )

    private val intAdapter: v_2<Int> = moshi.c(Int::class.java, L_2.X, "cravingToolId")

    override fun toJson(writer: H_2, value_: APIWayfindingCravingTool?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.d()
        writer.J("cravingToolId")
        intAdapter.toJson(writer, value_.cravingToolId)
        writer.z()
    }

    override fun fromJson(reader: A_2): APIWayfindingCravingTool {
        // A boxed Int with null for "not seen" tells a missing key apart from a real 0.
        var cravingToolId: Int? = null
        reader.d()
        while (reader.A()) {
            when (reader.l0(options)) {
                -1 -> {
                    reader.u0()
                    // Unknown keys are skipped, so added server fields do not break parsing.
                    reader.v0()
                }

                0 -> {
                    // A present but null cravingToolId throws at once.
                    cravingToolId =
                        intAdapter.fromJson(reader) ?: throw Util.l("cravingToolId", "cravingToolId", reader)
                }
            }
        }
        reader.y()
        return APIWayfindingCravingTool(
            cravingToolId = cravingToolId ?: throw Util.f("cravingToolId", "cravingToolId", reader),
        )
    }

    override fun toString(): String = "GeneratedJsonAdapter(APIWayfindingCravingTool)"
}
