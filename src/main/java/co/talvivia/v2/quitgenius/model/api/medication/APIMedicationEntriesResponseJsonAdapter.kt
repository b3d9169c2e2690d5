/*
 * Converts APIMedicationEntriesResponse to and from JSON. The flag goes through a nullable Boolean
 * adapter, and the entry list through a List adapter that Moshi resolves for MedicationEntry. Only
 * isSuccess has a default value, so only it gets a mask bit. medicationEntries is passed on as
 * read and stays null when its key is absent. The JSON key "success" maps to the isSuccess
 * property in both directions.
 */
package co.talvivia.v2.quitgenius.model.api.medication

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class APIMedicationEntriesResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<APIMedicationEntriesResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("success", "medicationEntries")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isSuccess")

    /**
     * The parameterized List type makes Moshi build a list adapter whose element adapter is the
     * one it supplies for MedicationEntry.
     */
    private val nullableListOfMedicationEntryAdapter: JsonAdapter<List<APIMedicationEntriesResponse.MedicationEntry>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java,
            APIMedicationEntriesResponse.MedicationEntry::class.java), emptySet(),
            "medicationEntries")

    @Volatile
    private var constructorRef: Constructor<APIMedicationEntriesResponse>? = null

    override fun fromJson(reader: JsonReader): APIMedicationEntriesResponse {
        var isSuccess: Boolean? = null
        var medicationEntries: List<APIMedicationEntriesResponse.MedicationEntry>? = null
        // Only bit 0x1, for "success", is tracked in this mask.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    isSuccess = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    // No mask bit is cleared here, because medicationEntries has no default value
                    // to fall back on.
                    medicationEntries = nullableListOfMedicationEntryAdapter.fromJson(reader)
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffffe means "success" was present, so the plain constructor is enough. If it was
        // absent, the mask stays -1 and the default-argument constructor gives isSuccess its
        // default of null.
        if (mask0 == 0xfffffffe.toInt()) {
            return APIMedicationEntriesResponse(
                isSuccess = isSuccess,
                medicationEntries = medicationEntries
            )
        }
        val localConstructor: Constructor<APIMedicationEntriesResponse> = this.constructorRef ?:
        APIMedicationEntriesResponse::class.java.getDeclaredConstructor(Boolean::class.javaObjectType,
            List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
            this.constructorRef = it
        }
        return localConstructor.newInstance(isSuccess, medicationEntries, mask0, null)
    }

    override fun toJson(writer: JsonWriter, value_: APIMedicationEntriesResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("success")
        nullableBooleanAdapter.toJson(writer, value_.isSuccess)
        writer.name("medicationEntries")
        // A null list is handed to the nullable adapter, which writes it as null rather than
        // throwing.
        nullableListOfMedicationEntryAdapter.toJson(writer, value_.medicationEntries)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(APIMedicationEntriesResponse)"
}
