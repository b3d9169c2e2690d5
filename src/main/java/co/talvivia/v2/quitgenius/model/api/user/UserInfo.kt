/*
 * Models the user's profile as mutable nullable fields read from JSON. Boolean views are derived
 * from the quitting and quittingSubCategory strings, the tier, the trial flag and the B2B company
 * id. The companion object stores the whole profile as one JSON string under a single key in a
 * settings file and reads it back. Reading never returns null: unreadable data yields an empty
 * UserInfo.
 */
package co.talvivia.v2.quitgenius.model.api.user

import android.content.Context
import co.talvivia.v2.quitgenius.model.api.reminder.APIReminder
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.squareup.moshi.Moshi
import app.download.SettingsStorage

@JsonClass(generateAdapter = true)
class UserInfo {
    var id: String? = null
    var name: String? = null
    var email: String? = null
    var quitting: String? = null
    var b2bCompanyId: Int? = null
    var tier: Int? = null
    var quitDate: Long? = null
    var created: Long? = null
    var belneNexAcuityLevel: String? = null
    var onboardingType: String? = null
    var isAdmin = false
    var cigarettesPerPack: Int? = null
    var cigarettesPerDay: Int? = null
    var pricePerPack: Float? = null
    /**
     * The JSON key differs from the property name.
     */
    @Json(name = "isRctClinicalTrialParticipant")
    var isClinicalTrialParticipant = false
    var iterableJwtToken: String? = null
    var hasCoDevice = false
    var hasBluetoothCoDevice = false
    var quittingSubCategory: String? = null
    var nicotineStrength: Float? = null
    var podsPerDay: Float? = null
    var volumePerPod: Float? = null
    var pricePerPod: Float? = null
    var pricePerPodCurrency: String? = null
    var vapeDeviceName: String? = null
    var quitCoach: String? = null
    /**
     * The property is filled from the JSON key quitCriteriaCheckInAllowedNumberOfDays.
     */
    @Json(name = "quitCriteriaCheckInAllowedNumberOfDays")
    var checkInPeriod: Int? = null
    var quitCoachType: String? = null
    var reminder: APIReminder? = null
    var substances: List<APISubstanceResponse>? = null

    /**
     * This is true for both "cigarettes" and "eCigarettes".
     */
    val isQuittingTobacco: Boolean
        get() = isQuittingSmoking || isQuittingVaping
    val isQuittingSmoking: Boolean
        get() = QUITTING_SMOKING == quitting
    val isQuittingOpioids: Boolean
        get() = QUITTING_OPIOIDS == quitting
    val isQuittingAlcohol: Boolean
        get() = QUITTING_ALCOHOL == quitting
    val isQuittingVaping: Boolean
        get() = QUITTING_VAPING == quitting
    /**
     * Smokeless also requires quitting to be "eCigarettes", so "chewingTobacco" with "cigarettes"
     * gives false.
     */
    val isQuittingSmokeless: Boolean
        get() = isQuittingVaping && QUITTING_SUB_CATEGORY_SMOKELESS == quittingSubCategory
    /**
     * Any company id, including 0, counts as B2B.
     */
    val isB2B: Boolean
        get() = b2bCompanyId != null
    /**
     * Premium access minimum tier if you're not a clinical trial participant
     */
    val isPremium: Boolean
        get() = if (isClinicalTrialParticipant) true else tier != null && tier!! >= 1

    /**
     * Tobacco Learn basic access minimum tier
     */
    val isTobaccoLearn: Boolean
        get() = tier != null && tier == TIER_TOBACCO_LEARN

    /**
     * A missing strength or volume counts as 0, so the result is 0. For example, strength 5 and
     * volume 2 give 10.
     */
    fun getNicotinePerPod(): Float {
        val nicVolume = nicotineStrength ?: 0f
        val podVolume = volumePerPod ?: 0f
        return nicVolume * podVolume
    }

    companion object {
        /**
         * Tier 3 also passes isPremium's check of tier >= 1, so Tobacco Learn users count as
         * premium too.
         */
        private const val TIER_TOBACCO_LEARN = 3
        const val QUITTING_SMOKING = "cigarettes"
        const val QUITTING_OPIOIDS = "opioids"
        const val QUITTING_ALCOHOL = "alcohol"
        const val QUITTING_VAPING = "eCigarettes"
        const val QUITTING_CANNABIS = "cannabis"
        const val QUITTING_SUB_CATEGORY_SMOKELESS = "chewingTobacco"
        private const val FILENAME = "userInfo.dat"
        private const val KEY = "userData"
        /**
         * This is a plain Moshi instance with no extra adapters, shared by both reading and
         * writing.
         */
        private val JSON_ADAPTER = Moshi.Builder().build().adapter(
                UserInfo::class.java)

        /**
         *
         * @return the user info stored in local storage
         */
        fun readUserInfo(context: Context): UserInfo {
            val map = SettingsStorage.loadSettings(context, FILENAME)
            // Any exception while parsing, including malformed JSON, is swallowed and yields a
            // fresh default UserInfo.
            return try {
                // A stored JSON null also gives a new, empty UserInfo instead of null.
                JSON_ADAPTER.fromJson(map[KEY]) ?: return UserInfo()
            } catch (e: Exception) {
                UserInfo()
            }
        }

        /**
         * @param userInfo saves this user object into local storage
         */
        fun writeUserInfo(context: Context, userInfo: UserInfo?) {
            // The map holds only the userData entry.
            val map: MutableMap<String, String> = HashMap()
            val json = JSON_ADAPTER.toJson(userInfo)
            map[KEY] = json
            SettingsStorage.saveSettings(context, FILENAME, map)
        }
    }
}
