/*
 * Converts between JSON objects and APIUserDetails using Moshi, reading and writing seventeen
 * string fields keyed by their property names. fromJson matches each key by its index in options,
 * keeps the values in locals, and records in mask0 which of seven defaultable fields appeared.
 * Once the object closes, it calls the plain constructor if all seven were present. Otherwise it
 * calls Kotlin's synthetic defaults constructor, which it finds by reflection once and caches in
 * constructorRef. toJson writes every field back in the same key order, and both directions use
 * the two string adapters built from the Moshi instance passed in.
 */
package co.talvivia.v2.quitgenius.model.api.b2b

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker

class APIUserDetailsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<APIUserDetails>() {
    /**
     * The key order here fixes the indices that selectName returns, so the when branches in
     * fromJson must follow the same order. Inserting a key shifts every later index by one.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("firstName", "lastName", "preferredName",
        "dateOfBirth", "gender", "deliveryAddressLine1", "deliveryAddressLine2", "deliveryAddressLine3",
        "deliveryCity", "deliveryState", "deliveryPostalCode", "deliveryCountry", "state", "country",
        "telephoneNumber", "email", "onboardingType")

    /**
     * Used for every field that must not be null. In fromJson, an explicit JSON null for such a
     * key raises unexpectedNull, which is a different error from the missingProperty raised for an
     * absent key.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "firstName")

    /**
     * Used only for preferredName and gender, the two keys whose JSON null is stored as null
     * instead of being rejected.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "preferredName")

    /**
     * Volatile so that a constructor cached by one thread is visible to others. Two threads that
     * race here may each look it up, and the last write wins.
     */
    @Volatile
    private var constructorRef: Constructor<APIUserDetails>? = null

    override fun fromJson(reader: JsonReader): APIUserDetails {
        var firstName: String? = null
        var lastName: String? = null
        var preferredName: String? = null
        var dateOfBirth: String? = null
        var gender: String? = null
        var deliveryAddressLine1: String? = null
        var deliveryAddressLine2: String? = null
        var deliveryAddressLine3: String? = null
        var deliveryCity: String? = null
        var deliveryState: String? = null
        var deliveryPostalCode: String? = null
        var deliveryCountry: String? = null
        var state: String? = null
        var country: String? = null
        var telephoneNumber: String? = null
        var email: String? = null
        var onboardingType: String? = null
        // Starts with every bit set. Each defaultable key clears the bit at its constructor
        // parameter index: preferredName is parameter 2, so and-ing with 0xfffffffb clears bit 2.
        // If a key appears twice, it clears the same bit again and its later value replaces the
        // earlier one.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the key's index in options, or -1 for a key that is not listed
            // there.
            when (reader.selectName(options)) {
                0 -> {
                    firstName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("firstName", "firstName",
                        reader)
                }
                1 -> {
                    lastName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("lastName", "lastName",
                        reader)
                }
                2 -> {
                    preferredName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    dateOfBirth = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("dateOfBirth",
                        "dateOfBirth", reader)
                }
                4 -> {
                    gender = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    deliveryAddressLine1 = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "deliveryAddressLine1", "deliveryAddressLine1", reader)
                }
                6 -> {
                    deliveryAddressLine2 = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "deliveryAddressLine2", "deliveryAddressLine2", reader)
                    mask0 = mask0 and 0xffffffbf.toInt()
                }
                7 -> {
                    deliveryAddressLine3 = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "deliveryAddressLine3", "deliveryAddressLine3", reader)
                    mask0 = mask0 and 0xffffff7f.toInt()
                }
                8 -> {
                    deliveryCity = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("deliveryCity",
                        "deliveryCity", reader)
                }
                9 -> {
                    deliveryState = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("deliveryState",
                        "deliveryState", reader)
                }
                10 -> {
                    deliveryPostalCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "deliveryPostalCode", "deliveryPostalCode", reader)
                }
                11 -> {
                    deliveryCountry = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "deliveryCountry", "deliveryCountry", reader)
                    mask0 = mask0 and 0xfffff7ff.toInt()
                }
                12 -> {
                    state = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("state", "state", reader)
                }
                13 -> {
                    country = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("country", "country", reader)
                    mask0 = mask0 and 0xffffdfff.toInt()
                }
                14 -> {
                    telephoneNumber = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("telephoneNumber",
                        "telephoneNumber", reader)
                }
                15 -> {
                    email = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("email", "email", reader)
                }
                16 -> {
                    onboardingType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("onboardingType",
                        "onboardingType", reader)
                    mask0 = mask0 and 0xfffeffff.toInt()
                }
                -1 -> {
                    // An unknown key is skipped together with its whole value, so extra fields in
                    // the input do not make parsing fail.
                    reader.skipName()
                    reader.skipValue()
                }
                else -> Unit
            }
        }

        reader.endObject()
        // 0xfffed72b is all ones except bits 2, 4, 6, 7, 11, 13 and 16, so this holds only when
        // every defaultable key was read. In that case no reflection is needed. The !! on the five
        // non-null defaultable locals cannot fire, because each one was assigned in a branch that
        // rejects null.
        if (mask0 == 0xfffed72b.toInt()) {
            // Required keys are checked only after the whole object has been consumed, so a
            // missing one raises missingProperty naming that field.
            val firstName_ = firstName ?: throw Util.missingProperty("firstName", "firstName", reader)
            val lastName_ = lastName ?: throw Util.missingProperty("lastName", "lastName", reader)
            val dateOfBirth_ = dateOfBirth ?: throw Util.missingProperty("dateOfBirth", "dateOfBirth", reader)
            val deliveryAddressLine1_ = deliveryAddressLine1 ?: throw Util.missingProperty("deliveryAddressLine1",
                "deliveryAddressLine1", reader)
            val deliveryCity_ = deliveryCity ?: throw Util.missingProperty("deliveryCity", "deliveryCity", reader)
            val deliveryState_ = deliveryState ?: throw Util.missingProperty("deliveryState", "deliveryState",
                reader)
            val deliveryPostalCode_ = deliveryPostalCode ?: throw Util.missingProperty("deliveryPostalCode",
                "deliveryPostalCode", reader)
            val state_ = state ?: throw Util.missingProperty("state", "state", reader)
            val telephoneNumber_ = telephoneNumber ?: throw Util.missingProperty("telephoneNumber",
                "telephoneNumber", reader)
            val email_ = email ?: throw Util.missingProperty("email", "email", reader)
            return APIUserDetails(firstName_, lastName_, preferredName, dateOfBirth_, gender, deliveryAddressLine1_,
                deliveryAddressLine2!!, deliveryAddressLine3!!, deliveryCity_, deliveryState_, deliveryPostalCode_,
                deliveryCountry!!, state_, country!!, telephoneNumber_, email_, onboardingType!!)
        }

        @Suppress("UNCHECKED_CAST")
        var localConstructor = constructorRef
        // The lookup runs on the first parse that omits a defaultable key. The parameter list is
        // the seventeen Strings followed by the int mask and the DefaultConstructorMarker that
        // Kotlin's defaults constructor takes.
        if (localConstructor == null) {
            localConstructor = APIUserDetails::class.java.getDeclaredConstructor(
                String::class.java, String::class.java, String::class.java, String::class.java, String::class.java,
                String::class.java, String::class.java, String::class.java, String::class.java, String::class.java,
                String::class.java, String::class.java, String::class.java, String::class.java, String::class.java,
                String::class.java, String::class.java, Int::class.javaPrimitiveType,
                DefaultConstructorMarker::class.java)
            constructorRef = localConstructor
        }

        // Bits still set in mask0 tell this constructor to use the class default for that
        // parameter, so the null passed for an absent defaultable key is replaced. For example,
        // JSON without gender leaves bit 4 set, and gender takes its default. Required keys are
        // checked the same way as in the direct path.
        return localConstructor.newInstance(
            firstName ?: throw Util.missingProperty("firstName", "firstName", reader),
            lastName ?: throw Util.missingProperty("lastName", "lastName", reader),
            preferredName,
            dateOfBirth ?: throw Util.missingProperty("dateOfBirth", "dateOfBirth", reader),
            gender,
            deliveryAddressLine1 ?: throw Util.missingProperty("deliveryAddressLine1", "deliveryAddressLine1",
                reader),
            deliveryAddressLine2,
            deliveryAddressLine3,
            deliveryCity ?: throw Util.missingProperty("deliveryCity", "deliveryCity", reader),
            deliveryState ?: throw Util.missingProperty("deliveryState", "deliveryState", reader),
            deliveryPostalCode ?: throw Util.missingProperty("deliveryPostalCode", "deliveryPostalCode",
                reader),
            deliveryCountry,
            state ?: throw Util.missingProperty("state", "state", reader),
            country,
            telephoneNumber ?: throw Util.missingProperty("telephoneNumber", "telephoneNumber", reader),
            email ?: throw Util.missingProperty("email", "email", reader),
            onboardingType,
            mask0,
            null,
        )
    }

    /**
     * Writes all seventeen keys in the same order as options. preferredName and gender go through
     * the nullable adapter, and every other field goes through the non-null one. A null top-level
     * value is refused, so the adapter must be wrapped with nullSafe() for that case.
     */
    override fun toJson(writer: JsonWriter, value_: APIUserDetails?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("firstName")
        stringAdapter.toJson(writer, value_.firstName)
        writer.name("lastName")
        stringAdapter.toJson(writer, value_.lastName)
        writer.name("preferredName")
        nullableStringAdapter.toJson(writer, value_.preferredName)
        writer.name("dateOfBirth")
        stringAdapter.toJson(writer, value_.dateOfBirth)
        writer.name("gender")
        nullableStringAdapter.toJson(writer, value_.gender)
        writer.name("deliveryAddressLine1")
        stringAdapter.toJson(writer, value_.deliveryAddressLine1)
        writer.name("deliveryAddressLine2")
        stringAdapter.toJson(writer, value_.deliveryAddressLine2)
        writer.name("deliveryAddressLine3")
        stringAdapter.toJson(writer, value_.deliveryAddressLine3)
        writer.name("deliveryCity")
        stringAdapter.toJson(writer, value_.deliveryCity)
        writer.name("deliveryState")
        stringAdapter.toJson(writer, value_.deliveryState)
        writer.name("deliveryPostalCode")
        stringAdapter.toJson(writer, value_.deliveryPostalCode)
        writer.name("deliveryCountry")
        stringAdapter.toJson(writer, value_.deliveryCountry)
        writer.name("state")
        stringAdapter.toJson(writer, value_.state)
        writer.name("country")
        stringAdapter.toJson(writer, value_.country)
        writer.name("telephoneNumber")
        stringAdapter.toJson(writer, value_.telephoneNumber)
        writer.name("email")
        stringAdapter.toJson(writer, value_.email)
        writer.name("onboardingType")
        stringAdapter.toJson(writer, value_.onboardingType)
        writer.endObject()
    }

    /**
     * Gives the adapter a readable name in Moshi's debug and error output.
     */
    override fun toString(): String {
        return "GeneratedJsonAdapter(" + "APIUserDetails" + ")"
    }
}
