/*
 * Converts the eligibility-check response between a JSON object and APICheckEligibilityResponse.
 * It hands each of the six fields to a nullable adapter fetched from the Moshi instance at
 * construction, including separate adapters for the nested treatment-program and user-data
 * objects. fromJson matches keys against the options table and records in a bit mask which keys
 * actually appeared. That mask decides between the plain constructor and a defaults-filling
 * constructor, whose reflective handle is cached in constructorRef. toJson writes all six names
 * back in a fixed order.
 */
package co.talvivia.v2.quitgenius.model.api.b2b

import co.talvivia.v2.quitgenius.model.api.b2b.APICheckEligibilityResponse.APITreatmentPrograms
import co.talvivia.v2.quitgenius.model.api.b2b.APICheckEligibilityResponse.APIUserData

import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonAdapter

class APICheckEligibilityResponseJsonAdapter(moshi: Moshi) : JsonAdapter<APICheckEligibilityResponse>() {

    /**
     * selectName returns a position in this list, so each when branch and its mask bit (1 shl
     * index) must stay aligned with this order; inserting a name in the middle shifts every later
     * index and bit.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "success",
            "companyId",
            "treatmentPrograms",
            "nextStep",
            "errorMessage",
            "userData"
        )

    private val nullableBooleanAdapter = moshi.adapter<Boolean?>(
        Boolean::class.javaObjectType,
        emptySet(),
        "success"
    )
    private val nullableIntAdapter = moshi.adapter<Int?>(Int::class.javaObjectType, emptySet(), "companyId")
    private val nullableAPITreatmentProgramsAdapter =
        moshi.adapter<APITreatmentPrograms?>(
            APITreatmentPrograms::class.java,
            emptySet(),
            "treatmentPrograms"
        )
    /**
     * One String adapter serves both nextStep and errorMessage; the label passed here names only
     * the first of them.
     */
    private val nullableStringAdapter = moshi.adapter<String?>(String::class.java, emptySet(), "nextStep")
    private val nullableAPIUserDataAdapter = moshi.adapter<APIUserData?>(
        APIUserData::class.java,
        emptySet(),
        "userData"
    )

    /**
     * Looked up on first use and reused after that. If two threads race, both look up an
     * equivalent constructor, so whichever value is stored works.
     */
    @Volatile
    private var constructorRef: Constructor<APICheckEligibilityResponse>? = null

    override fun fromJson(reader: JsonReader): APICheckEligibilityResponse {
        var success: Boolean? = null
        var companyId: Int? = null
        var treatmentPrograms: APITreatmentPrograms? = null
        var nextStep: String? = null
        var errorMessage: String? = null
        var userData: APIUserData? = null

        // Each property read clears its bit; set bits tell the synthetic constructor to use defaults.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // Names not in options give -1, and the whole entry is skipped, so extra fields from
            // the server do not fail parsing. A repeated key simply overwrites the earlier value.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null still clears the bit, so null reaches the constructor
                    // instead of the property's default; only an absent key gets the default.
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
        reader.endObject()

        // ~0x3F has the low six bits clear, meaning every key appeared. A body with only success
        // and companyId leaves mask = ~0x3, with bits 2 to 5 still set, and falls through to the
        // defaults path.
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

        // Passes the mask plus a null marker argument. The types given to getDeclaredConstructor
        // must match the declared parameter order exactly, or the lookup throws
        // NoSuchMethodException.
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
            Util.DEFAULT_CONSTRUCTOR_MARKER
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
     * A null value is rejected rather than written as JSON null; callers that need null output
     * must use the nullSafe wrapper named in the message.
     */
    override fun toJson(writer: JsonWriter, value: APICheckEligibilityResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // All six names are emitted on every call; whether a null field appears as "key": null
        // follows the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("success")
        nullableBooleanAdapter.toJson(writer, value.success)

        writer.name("companyId")
        nullableIntAdapter.toJson(writer, value.companyId)

        writer.name("treatmentPrograms")
        nullableAPITreatmentProgramsAdapter.toJson(writer, value.treatmentPrograms)

        writer.name("nextStep")
        nullableStringAdapter.toJson(writer, value.nextStep)

        writer.name("errorMessage")
        nullableStringAdapter.toJson(writer, value.errorMessage)

        writer.name("userData")
        nullableAPIUserDataAdapter.toJson(writer, value.userData)

        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(APICheckEligibilityResponse)"
}
