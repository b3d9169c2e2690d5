/*
 * Converts the subscription refresh response between JSON and APISubscriptionResponse; the object
 * has optional "success", "premiumExpiryDateTimestamp" and "tier" keys. All three are read through
 * boxed nullable adapters, so a JSON null is accepted for each. fromJson records which keys
 * appeared in a three-bit mask. When any key is missing, it builds the object through a cached
 * constructor that applies the Kotlin defaults. toJson writes the three keys back in the same
 * order.
 */
package co.talvivia.v2.quitgenius.model.api.user

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("unused", "SpellCheckingInspection", "NullableProblems")
class APISubscriptionResponseJsonAdapter constructor(
    moshi: Moshi
) : JsonAdapter<APISubscriptionResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("success","premiumExpiryDateTimestamp","tier")
    override fun toString(): String = "GeneratedJsonAdapter(APISubscriptionResponse)"
    /**
     * javaObjectType requests the boxed types, whose adapters allow null, matching the nullable
     * properties.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isSuccess")
    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, emptySet(), "premiumExpiryDateTimestamp")
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "tier")
    // Cached constructor taking the defaults mask, used when a property was absent
    @Volatile
    private var constructorRef: Constructor<APISubscriptionResponse>? = null
    override fun fromJson(reader: JsonReader): APISubscriptionResponse {
        var mask0 = -1
        var isSuccess: Boolean? = null
        var premiumExpiryDateTimestamp: Long? = null
        var tier: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Keys may arrive in any order. The branches clear bit 0, 1 or 2 for success,
            // premiumExpiryDateTimestamp and tier respectively, and an unknown key is skipped with
            // its value.
            when (reader.selectName(options)) {
                // Unknown name, skip it.
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    isSuccess = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000001.inv()
                }
                1 -> {
                    premiumExpiryDateTimestamp = nullableLongAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000002.inv()
                }
                2 -> {
                    tier = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000004.inv()
                }
            }
        }
        reader.endObject()
        // -8 is -1 with the low three bits cleared, meaning all keys were present. With only
        // success and tier, the mask is -1 & ~1 & ~4 = -6, bit 1 stays set, and the constructor
        // below gives premiumExpiryDateTimestamp its default, null.
        return if (mask0 == -8) {
            APISubscriptionResponse(
                isSuccess = isSuccess,
                premiumExpiryDateTimestamp = premiumExpiryDateTimestamp,
                tier = tier
            )
        } else {
            // The parameter types must match the defaults constructor exactly: the three boxed
            // property types, then the int mask, then the marker class. Any mismatch makes
            // getDeclaredConstructor throw NoSuchMethodException.
            val localConstructor: Constructor<APISubscriptionResponse> = this.constructorRef ?: APISubscriptionResponse::class.java.getDeclaredConstructor(
                Boolean::class.javaObjectType,//success
                Long::class.javaObjectType,//premiumExpiryDateTimestamp
                Int::class.javaObjectType,//tier
                Int::class.javaPrimitiveType,//_mask0
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
            // Arguments follow the same order as the looked-up parameters, with null filling the
            // marker slot.
            localConstructor.newInstance(isSuccess, premiumExpiryDateTimestamp, tier, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value: APISubscriptionResponse?) {
        // Null is refused here; to emit JSON null for a whole response, the adapter must be
        // wrapped with nullSafe.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("success")
        nullableBooleanAdapter.toJson(writer, value.isSuccess)
        writer.name("premiumExpiryDateTimestamp")
        nullableLongAdapter.toJson(writer, value.premiumExpiryDateTimestamp)
        writer.name("tier")
        nullableIntAdapter.toJson(writer, value.tier)
        writer.endObject()
    }
}
