package co.talvivia.v2.quitgenius.model.api.b2b

import A.b_2

import Ki.L_2

import co.talvivia.v2.quitgenius.model.api.b2b.APICheckEligibilityResponse.APITreatmentPrograms
import co.talvivia.v2.quitgenius.model.api.b2b.APICheckEligibilityResponse.APITreatmentPrograms.APIProgram

import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

import rh.A_2
import rh.H_2
import rh.U_2
import rh.v_2
import rh.z

/**
 * Adapter for APITreatmentPrograms. Its seven fields all share one APIProgram adapter, and each
 * may be null or absent independently.
 */
class APICheckEligibilityResponse_APITreatmentProgramsJsonAdapter(moshi: U_2) :
    v_2<APICheckEligibilityResponse.APITreatmentPrograms>() {
    /**
     * The index of each name here selects the when branch in fromJson. The list order, the branch
     * numbers and the mask bits must stay aligned: index n clears bit 1 shl n.
     */
    private val options: z =
        z.a(
            "cigarettes",
            "eCigarettes",
            "alcohol",
            "chewingTobacco",
            "opioids",
            "cannabis",
            "stimulants"
        )

    /**
     * Shared by all seven program fields. The "cigarettes" label is only the first use of the
     * adapter.
     */
    private val nullableAPIProgramAdapter = moshi.c<APIProgram?>(
        APIProgram::class.java,
        L_2.X,
        "cigarettes"
    )

    /**
     * Cached reflective constructor, looked up on the first read that lacks some key. Volatile so
     * the cached value is visible across threads.
     */
    @Volatile
    private var constructorRef: Constructor<APITreatmentPrograms>? = null

    override fun fromJson(reader: A_2): APITreatmentPrograms {
        var cigarettes: APIProgram? = null
        var eCigarettes: APIProgram? = null
        var alcohol: APIProgram? = null
        var chewingTobacco: APIProgram? = null
        var opioids: APIProgram? = null
        var cannabis: APIProgram? = null
        var stimulants: APIProgram? = null

        // Each property read clears its bit; set bits tell the synthetic constructor to use defaults.
        var mask = -1
        reader.d()
        while (reader.A()) {
            when (reader.l0(options)) {
                -1 -> {
                    reader.u0()
                    reader.v0()
                }
                0 -> {
                    cigarettes = nullableAPIProgramAdapter.fromJson(reader)
                    mask = mask and 0x0000001.inv()
                }
                1 -> {
                    eCigarettes = nullableAPIProgramAdapter.fromJson(reader)
                    mask = mask and 0x0000002.inv()
                }
                2 -> {
                    alcohol = nullableAPIProgramAdapter.fromJson(reader)
                    mask = mask and 0x0000004.inv()
                }
                3 -> {
                    chewingTobacco = nullableAPIProgramAdapter.fromJson(reader)
                    mask = mask and 0x0000008.inv()
                }
                4 -> {
                    opioids = nullableAPIProgramAdapter.fromJson(reader)
                    mask = mask and 0x0000010.inv()
                }
                5 -> {
                    cannabis = nullableAPIProgramAdapter.fromJson(reader)
                    mask = mask and 0x0000020.inv()
                }
                6 -> {
                    stimulants = nullableAPIProgramAdapter.fromJson(reader)
                    mask = mask and 0x0000040.inv()
                }
            }
        }
        reader.y()

        // Seven bits are tracked, so a full read leaves ~0x7F. For example, if only alcohol and
        // opioids are missing, mask is ~0x6B, and the defaults constructor supplies those two.
        if (mask == 0x000007F.inv()) {
            return APITreatmentPrograms(
                cigarettes,
                eCigarettes,
                alcohol,
                chewingTobacco,
                opioids,
                cannabis,
                stimulants
            )
        }

        // Argument order is the seven programs, then the mask, then null for the trailing marker.
        // It must match the getDeclaredConstructor parameter list below.
        return constructorRef?.newInstance(
            cigarettes,
            eCigarettes,
            alcohol,
            chewingTobacco,
            opioids,
            cannabis,
            stimulants,
            mask,
            null
        ) ?: APITreatmentPrograms::class.java.getDeclaredConstructor(
            APIProgram::class.java,
            APIProgram::class.java,
            APIProgram::class.java,
            APIProgram::class.java,
            APIProgram::class.java,
            APIProgram::class.java,
            APIProgram::class.java,
            Int::class.javaPrimitiveType,
            Util.c
        ).also { ctor ->
            constructorRef = ctor
        }.newInstance(
            cigarettes,
            eCigarettes,
            alcohol,
            chewingTobacco,
            opioids,
            cannabis,
            stimulants,
            mask,
            null
        )
    }

    /**
     * Throws on a null root value. Null programs inside the object are emitted as explicit nulls.
     */
    override fun toJson(writer: H_2, value: APITreatmentPrograms?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // All seven keys are written in list order regardless of value.
        writer.d()
        writer.J("cigarettes")
        nullableAPIProgramAdapter.toJson(writer, value.cigarettes)

        writer.J("eCigarettes")
        nullableAPIProgramAdapter.toJson(writer, value.eCigarettes)

        writer.J("alcohol")
        nullableAPIProgramAdapter.toJson(writer, value.alcohol)

        writer.J("chewingTobacco")
        nullableAPIProgramAdapter.toJson(writer, value.chewingTobacco)

        writer.J("opioids")
        nullableAPIProgramAdapter.toJson(writer, value.opioids)

        writer.J("cannabis")
        nullableAPIProgramAdapter.toJson(writer, value.cannabis)

        writer.J("stimulants")
        nullableAPIProgramAdapter.toJson(writer, value.stimulants)

        writer.z()
    }

    override fun toString(): String =
        b_2.i(70, "GeneratedJsonAdapter(APICheckEligibilityResponse.APITreatmentPrograms)")
}
