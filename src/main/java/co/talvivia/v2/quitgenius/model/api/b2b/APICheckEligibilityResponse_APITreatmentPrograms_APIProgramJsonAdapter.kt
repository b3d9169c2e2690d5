package co.talvivia.v2.quitgenius.model.api.b2b

import A.b_2

import Ki.L_2

import co.talvivia.v2.quitgenius.model.api.b2b.APICheckEligibilityResponse.APITreatmentPrograms.APIProgram

import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

import rh.A_2
import rh.H_2
import rh.U_2
import rh.v_2
import rh.z

/**
 * Adapter for APIProgram, which has a single nullable field. An explicit JSON null and an absent
 * key both yield null eligible here, but only the absent key triggers the class default.
 */
class APICheckEligibilityResponse_APITreatmentPrograms_APIProgramJsonAdapter(moshi: U_2) :
    v_2<APICheckEligibilityResponse.APITreatmentPrograms.APIProgram>() {

    private val options: z = z.a("eligible")

    private val nullableBooleanAdapter = moshi.c<Boolean?>(
        Boolean::class.javaObjectType,
        L_2.X,
        "eligible"
    )

    /**
     * Volatile cache of the defaults constructor, filled on the first object without "eligible".
     */
    @Volatile
    private var constructorRef: Constructor<APIProgram>? = null

    override fun fromJson(reader: A_2): APIProgram {
        var eligible: Boolean? = null

        // Reading the property clears its bit; a set bit tells the synthetic constructor to use the default.
        var mask = -1
        reader.d()
        while (reader.A()) {
            when (reader.l0(options)) {
                -1 -> {
                    reader.u0()
                    reader.v0()
                }
                0 -> {
                    eligible = nullableBooleanAdapter.fromJson(reader)
                    mask = mask and 0x0000001.inv()
                }
            }
        }
        reader.y()

        // ~0x01 means "eligible" was present, so the plain constructor is used. A mask still at -1
        // means it was absent, and the default is applied through reflection.
        if (mask == 0x0000001.inv()) {
            return APIProgram(eligible)
        }

        // The synthetic constructor takes the value, the mask and a null marker argument, in that
        // order.
        return constructorRef?.newInstance(
            eligible,
            mask,
            null
        ) ?: APIProgram::class.java.getDeclaredConstructor(
            Boolean::class.javaObjectType, Int::class.javaPrimitiveType, Util.c
        ).also { ctor ->
            constructorRef = ctor
        }.newInstance(
            eligible,
            mask,
            null
        )
    }

    /**
     * A null root value throws. A null eligible is written as an explicit null.
     */
    override fun toJson(writer: H_2, value: APIProgram?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.d()
        writer.J("eligible")
        nullableBooleanAdapter.toJson(writer, value.eligible)

        writer.z()
    }

    override fun toString(): String =
        b_2.i(81, "GeneratedJsonAdapter(APICheckEligibilityResponse.APITreatmentPrograms.APIProgram)")
}
