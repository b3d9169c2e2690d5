package co.talvivia.v2.quitgenius.model.api.b2b

import A.b_2

import Ki.L_2

import co.talvivia.v2.quitgenius.model.api.b2b.APICheckEligibilityResponse.APITreatmentPrograms
import co.talvivia.v2.quitgenius.model.api.b2b.APICheckEligibilityResponse.APIUserData

import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

import rh.A_2
import rh.H_2
import rh.U_2
import rh.v_2
import rh.z

/**
 * Adapter for APICheckEligibilityResponse. Every property is nullable, so a JSON null and a
 * missing key both give null for that field. A missing key leaves its bit set, so the class
 * default applies instead.
 */
class APICheckEligibilityResponseJsonAdapter(moshi: U_2) : v_2<APICheckEligibilityResponse>() {

    /**
     * The position of each name here is the index matched in fromJson's when branches. Reordering
     * this list without renumbering the branches puts values into the wrong fields.
     */
    private val options: z =
        z.a(
            "success",
            "companyId",
            "treatmentPrograms",
            "nextStep",
            "errorMessage",
            "userData"
        )

    private val nullableBooleanAdapter = moshi.c<Boolean?>(
        Boolean::class.javaObjectType,
        L_2.X,
        "success"
    )
    private val nullableIntAdapter = moshi.c<Int?>(Int::class.javaObjectType, L_2.X, "companyId")
    private val nullableAPITreatmentProgramsAdapter =
        moshi.c<APITreatmentPrograms?>(
            APITreatmentPrograms::class.java,
            L_2.X,
            "treatmentPrograms"
        )
    /**
     * One string adapter serves both nextStep and errorMessage. The label passed here is only the
     * first use.
     */
    private val nullableStringAdapter = moshi.c<String?>(String::class.java, L_2.X, "nextStep")
    private val nullableAPIUserDataAdapter = moshi.c<APIUserData?>(
        APIUserData::class.java,
        L_2.X,
        "userData"
    )

    /**
     * Volatile so a constructor cached by one thread is seen by others. Two threads racing may
     * both look it up; either result works, because the last write wins.
     */
    @Volatile
    private var constructorRef: Constructor<APICheckEligibilityResponse>? = null

    override fun fromJson(reader: A_2): APICheckEligibilityResponse {
        var success: Boolean? = null
        var companyId: Int? = null
        var treatmentPrograms: APITreatmentPrograms? = null
        var nextStep: String? = null
        var errorMessage: String? = null
        var userData: APIUserData? = null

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
                    success = nullableBooleanAdapter.fromJson(reader)
                    mask = mask and 0x0000001.inv()
                }
                1 -> {
                    companyId = nullableIntAdapter.fromJson(reader)
                    mask = mask and 0x0000002.inv()
                }
                2 -> {
                    treatmentPrograms = nullableAPITreatmentProgramsAdapter.fromJson(reader)
                    mask = mask and 0x0000004.inv()
                }
                3 -> {
                    nextStep = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x0000008.inv()
                }
                4 -> {
                    errorMessage = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x0000010.inv()
                }
                5 -> {
                    userData = nullableAPIUserDataAdapter.fromJson(reader)
                    mask = mask and 0x0000020.inv()
                }
            }
        }
        reader.y()

        // All six bits cleared means every key was present, so the plain constructor is used and
        // reflection is skipped. For example, only success and nextStep present gives mask ~0x09,
        // which is -10, and falls through to the defaults constructor.
        if (mask == 0x000003F.inv()) {
            return APICheckEligibilityResponse(
                success,
                companyId,
                treatmentPrograms,
                nextStep,
                errorMessage,
                userData
            )
        }

        // The synthetic constructor takes the six values, then the mask, then a trailing marker
        // argument passed as null. Its parameter types must match the declared property types
        // exactly, or the lookup fails with NoSuchMethodException.
        return constructorRef?.newInstance(
            success,
            companyId,
            treatmentPrograms,
            nextStep,
            errorMessage,
            userData,
            mask,
            null
        ) ?: APICheckEligibilityResponse::class.java.getDeclaredConstructor(
            Boolean::class.javaObjectType,
            Int::class.javaObjectType,
            APITreatmentPrograms::class.java,
            String::class.java,
            String::class.java,
            APIUserData::class.java,
            Int::class.javaPrimitiveType,
            Util.c
        ).also { ctor ->
            constructorRef = ctor
        }.newInstance(
            success,
            companyId,
            treatmentPrograms,
            nextStep,
            errorMessage,
            userData,
            mask,
            null
        )
    }

    /**
     * A null top-level value is rejected rather than written as JSON null. Nullable fields inside
     * the object are still written, as nulls.
     */
    override fun toJson(writer: H_2, value: APICheckEligibilityResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Every key is always written, even when its value is null, so reading the output back
        // clears all bits and takes the plain-constructor path.
        writer.d()
        writer.J("success")
        nullableBooleanAdapter.toJson(writer, value.success)

        writer.J("companyId")
        nullableIntAdapter.toJson(writer, value.companyId)

        writer.J("treatmentPrograms")
        nullableAPITreatmentProgramsAdapter.toJson(writer, value.treatmentPrograms)

        writer.J("nextStep")
        nullableStringAdapter.toJson(writer, value.nextStep)

        writer.J("errorMessage")
        nullableStringAdapter.toJson(writer, value.errorMessage)

        writer.J("userData")
        nullableAPIUserDataAdapter.toJson(writer, value.userData)

        writer.z()
    }

    override fun toString(): String = b_2.i(49, "GeneratedJsonAdapter(APICheckEligibilityResponse)")
}
