/*
 * Carries an identity id along with a fixed version and capabilities list. Equality and hashing
 * compare the array's contents rather than its identity, and toString renders the object as Gson
 * JSON.
 */
package co.talvivia.v2.quitgenius.model.api

import com.google.gson.Gson
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SNSUserData(
    val identityId: String?
) {
    val version: Int = 2

    val capabilities: Array<Int> = arrayOf(0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as SNSUserData

        if (identityId != other.identityId) return false
        if (version != other.version) return false
        if (!capabilities.contentEquals(other.capabilities)) return false

        return true
    }

    override fun hashCode(): Int {
        // Kotlin's hashCode on a null String? returns 0, so a null identityId still hashes.
        var result = identityId.hashCode()
        result = 31 * result + version
        result = 31 * result + capabilities.contentHashCode()
        return result
    }

    override fun toString(): String {
        return try {
            // Any exception thrown during Gson serialization makes toString return an empty
            // string.
            Gson().toJson(this)
        } catch (e: Exception) {
            ""
        }
    }
}
