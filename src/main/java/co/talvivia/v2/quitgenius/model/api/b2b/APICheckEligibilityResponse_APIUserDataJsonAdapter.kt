/*
 * Converts a flat JSON object of twelve optional string fields into APIUserData and back. The
 * fields hold address, contact and personal details. A single String adapter handles every field,
 * and values, dob included, pass through as raw strings with no parsing or checking. fromJson
 * records the keys present in a twelve-bit mask. With all twelve present it calls the constructor
 * directly; otherwise it uses a cached reflective constructor that fills the missing fields with
 * defaults. toJson writes the twelve names in the same order as the options table.
 */
package co.talvivia.v2.quitgenius.model.api.b2b

import co.talvivia.v2.quitgenius.model.api.b2b.APICheckEligibilityResponse.APIUserData

import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonAdapter

class APICheckEligibilityResponse_APIUserDataJsonAdapter(moshi: Moshi) :
    JsonAdapter<APICheckEligibilityResponse.APIUserData>() {

    /**
     * A name's index is both its when branch and its bit: "dob" is index 4, bit 0x10, and
     * "telephoneNumber" is index 11, bit 0x800. Reordering here requires matching changes below.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "addressLine1",
            "addressLine2",
            "city",
            "country",
            "dob",
            "email",
            "firstName",
            "lastName",
            "gender",
            "postalCode",
            "state",
            "telephoneNumber"
        )

    /**
     * Shared by all twelve fields because each is a nullable String; "addressLine1" is just the
     * lookup label.
     */
    private val nullableStringAdapter = moshi.adapter<String?>(String::class.java, emptySet(), "addressLine1")

    /**
     * Filled on the first partial object and reused after that. A race between threads only
     * repeats an equivalent lookup.
     */
    @Volatile
    private var constructorRef: Constructor<APIUserData>? = null

    override fun fromJson(reader: JsonReader): APIUserData {
        var addressLine1: String? = null
        var addressLine2: String? = null
        var city: String? = null
        var country: String? = null
        var dob: String? = null
        var email: String? = null
        var firstName: String? = null
        var lastName: String? = null
        var gender: String? = null
        var postalCode: String? = null
        var state: String? = null
        var telephoneNumber: String? = null

        // Each property read clears its bit; set bits tell the synthetic constructor to use defaults.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // An unknown name yields -1; its value is skipped whole, whether scalar, array or
            // object.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A present key clears its bit even when its value is null, so JSON null
                    // replaces the default. If a key repeats, the last value wins.
                    addressLine1 = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x0000001.inv()
                }
                1 -> {
                    addressLine2 = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x0000002.inv()
                }
                2 -> {
                    city = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x0000004.inv()
                }
                3 -> {
                    country = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x0000008.inv()
                }
                4 -> {
                    dob = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x0000010.inv()
                }
                5 -> {
                    email = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x0000020.inv()
                }
                6 -> {
                    firstName = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x0000040.inv()
                }
                7 -> {
                    lastName = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x0000080.inv()
                }
                8 -> {
                    gender = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x0000100.inv()
                }
                9 -> {
                    postalCode = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x0000200.inv()
                }
                10 -> {
                    state = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x0000400.inv()
                }
                11 -> {
                    telephoneNumber = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x0000800.inv()
                }
            }
        }
        reader.endObject()

        // ~0xFFF means all twelve keys were read. A body with only email and firstName clears bits
        // 5 and 6, giving mask = ~0x60, so the other ten fields take their defaults.
        if (mask == 0x0000FFF.inv()) {
            return APIUserData(
                addressLine1,
                addressLine2,
                city,
                country,
                dob,
                email,
                firstName,
                lastName,
                gender,
                postalCode,
                state,
                telephoneNumber
            )
        }

        // Passes fourteen arguments: twelve strings, the mask and a null marker. The parameter
        // types must follow the declared field order, or the lookup throws NoSuchMethodException.
        return constructorRef?.newInstance(
            addressLine1,
            addressLine2,
            city,
            country,
            dob,
            email,
            firstName,
            lastName,
            gender,
            postalCode,
            state,
            telephoneNumber,
            mask,
            null
        ) ?: APIUserData::class.java.getDeclaredConstructor(
            String::class.java,
            String::class.java,
            String::class.java,
            String::class.java,
            String::class.java,
            String::class.java,
            String::class.java,
            String::class.java,
            String::class.java,
            String::class.java,
            String::class.java,
            String::class.java,
            Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER
        ).also { ctor ->
            constructorRef = ctor
        }.newInstance(
            addressLine1,
            addressLine2,
            city,
            country,
            dob,
            email,
            firstName,
            lastName,
            gender,
            postalCode,
            state,
            telephoneNumber,
            mask,
            null
        )
    }

    /**
     * A null value is rejected rather than written; the nullSafe wrapper is needed to output null.
     */
    override fun toJson(writer: JsonWriter, value: APIUserData?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Every name is written on each call in options order; whether null fields appear in the
        // output follows the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("addressLine1")
        nullableStringAdapter.toJson(writer, value.addressLine1)

        writer.name("addressLine2")
        nullableStringAdapter.toJson(writer, value.addressLine2)

        writer.name("city")
        nullableStringAdapter.toJson(writer, value.city)

        writer.name("country")
        nullableStringAdapter.toJson(writer, value.country)

        writer.name("dob")
        nullableStringAdapter.toJson(writer, value.dob)

        writer.name("email")
        nullableStringAdapter.toJson(writer, value.email)

        writer.name("firstName")
        nullableStringAdapter.toJson(writer, value.firstName)

        writer.name("lastName")
        nullableStringAdapter.toJson(writer, value.lastName)

        writer.name("gender")
        nullableStringAdapter.toJson(writer, value.gender)

        writer.name("postalCode")
        nullableStringAdapter.toJson(writer, value.postalCode)

        writer.name("state")
        nullableStringAdapter.toJson(writer, value.state)

        writer.name("telephoneNumber")
        nullableStringAdapter.toJson(writer, value.telephoneNumber)

        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(APICheckEligibilityResponse.APIUserData)"
}
