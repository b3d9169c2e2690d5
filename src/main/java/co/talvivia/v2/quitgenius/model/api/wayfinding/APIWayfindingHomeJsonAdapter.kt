package co.talvivia.v2.quitgenius.model.api.wayfinding

import Ki.L_2
import com.squareup.moshi.internal.Util
import rh.A_2
import rh.H_2
import rh.U_2
import rh.v_2
import rh.z

/**
 * success is required and non-null. data may be absent or null, and both cases give a null data.
 */
class APIWayfindingHomeJsonAdapter(moshi: U_2) : v_2<APIWayfindingHome>() {
    private val options: z = z.a("success", "data")

    /**
     * This adapter is Boolean, not nullable, so a JSON null for success is an error.
     */
    private val booleanAdapter: v_2<Boolean> = moshi.c(Boolean::class.java, L_2.X, "success")
    private val nullableDataAdapter: v_2<APIWayfindingHome.Data?> =
        moshi.c(APIWayfindingHome.Data::class.java, L_2.X, "data")

    override fun toJson(writer: H_2, value_: APIWayfindingHome?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.d()
        writer.J("success")
        booleanAdapter.toJson(writer, value_.success)
        writer.J("data")
        // A null data is written out as a null value, not left out.
        nullableDataAdapter.toJson(writer, value_.data)
        writer.z()
    }

    override fun fromJson(reader: A_2): APIWayfindingHome {
        var success: Boolean? = null
        var data: APIWayfindingHome.Data? = null
        reader.d()
        while (reader.A()) {
            when (reader.l0(options)) {
                -1 -> {
                    reader.u0()
                    // Unknown keys are skipped so that new server fields are tolerated.
                    reader.v0()
                }

                0 -> {
                    success = booleanAdapter.fromJson(reader) ?: throw Util.l("success", "success", reader)
                }

                1 -> {
                    // No presence tracking is done here because absent and null both leave data as
                    // null.
                    data = nullableDataAdapter.fromJson(reader)
                }
            }
        }
        reader.y()
        // A missing success key throws here, after the whole object has been consumed.
        return APIWayfindingHome(
            success = success ?: throw Util.f("success", "success", reader),
            data = data,
        )
    }

    override fun toString(): String = "GeneratedJsonAdapter(APIWayfindingHome)"
}
