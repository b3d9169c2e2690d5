/*
 * Holds one user's progress record, which Moshi converts to and from JSON. The companion factory
 * builds a fresh record from AppState, taking identity, profile and quit status from userInfo and
 * pack prices from moneySpentDaily. The two update methods later overwrite only their own subset
 * of fields, leaving identity, name, lists and lastSeen untouched. Every field except lastSeen is
 * nullable and starts as null.
 */
package co.talvivia.v2.quitgenius.model.user

import co.talvivia.v2.quitgenius.model.MoneySpentDaily
import co.talvivia.v2.quitgenius.model.api.user.APIUserTrigger
import co.talvivia.v2.quitgenius.model.api.user.UserInfo
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class UserProgress {
    /**
     * A null argument sets all three pack fields to null rather than keeping their old values.
     */
    fun updateWithMoneySpentDaily(moneySpent: MoneySpentDaily?) {
        this.pricePerPack = moneySpent?.pricePerPack
        this.pricePerPackCurrency = moneySpent?.currency
        this.cigarettesPerDay = moneySpent?.cigarettesPerDay
    }

    /**
     * A null userInfo clears these seven fields; quitDate is narrowed to Int here.
     */
    fun updateWithUserInfo(userInfo: UserInfo?) {
        quitDate = userInfo?.quitDate?.toInt()
        nicotineStrength = userInfo?.nicotineStrength
        volumePerPod = userInfo?.volumePerPod
        pricePerPod = userInfo?.pricePerPod
        vapeDeviceName = userInfo?.vapeDeviceName
        podsPerDay = userInfo?.podsPerDay
        pricePerPodCurrency = userInfo?.pricePerPodCurrency
    }

    var identityId: String? = null
    var profileId: Int? = null
    var name: String? = null
    var quitDate: Int? = null
    var cigarettesPerDay: Int? = null
    var pricePerPack: Float? = null
    var pricePerPackCurrency: String? = null
    var pricePerPod: Float? = null
    var pricePerPodCurrency: String? = null
    var volumePerPod: Float? = null
    var nicotineStrength: Float? = null
    var vapeDeviceName: String? = null
    var podsPerDay: Float? = null
    var quitting: String? = null
    /**
     * Stamped once at construction in whole epoch seconds, for example 1700000000123 ms becomes
     * 1700000000.
     */
    var lastSeen: Long = System.currentTimeMillis() / 1000

    /**
     * The id lists stay null until something assigns them; neither the factory nor the update
     * methods fill them.
     */
    var cards: List<Int>? = null
    var exercises: List<UserProgressExercise>? = null
    var packCards: List<Int>? = null
    var packExercises: List<UserProgressExercise>? = null
    var packSteps: List<Int>? = null
    var packStages: List<Int>? = null
    var sessions: List<Int>? = null
    var steps: List<Int>? = null
    var triggers: List<APIUserTrigger>? = null
    var stages: List<Int>? = null

    companion object {
        /**
         * Exposed as a static method so Java callers can use it without going through Companion.
         */
        @JvmStatic
        fun createUserProgress(appState: AppState) : UserProgress {
            val progress = UserProgress()

            // Milliseconds are divided by 1000 before narrowing, so 1700000000000 becomes
            // 1700000000; a missing onboard date leaves quitDate null.
            val timestamp: Int? = (appState.onboardQuitDate?.time?.div(1000))?.toInt()
            val currentUserProfileId = appState.userProfileSelected
            // userInfo is typed non-null, unlike moneySpentDaily, whose absence just leaves the
            // pack price, currency and daily count null.
            val info: UserInfo = appState.userInfo
            val userId = info.id
            val userName = info.name
            val userQuitting = info.quitting
            val daily = appState.moneySpentDaily

            val pricePerPack = daily?.pricePerPack
            val pricePerPackCurrency = daily?.currency

            val cigarettesPerDay = daily?.cigarettesPerDay
            progress.identityId = userId
            progress.profileId = currentUserProfileId
            progress.name = userName
            progress.quitDate = timestamp
            progress.pricePerPack = pricePerPack
            progress.pricePerPackCurrency = pricePerPackCurrency
            progress.cigarettesPerDay = cigarettesPerDay
            progress.nicotineStrength = info.nicotineStrength
            progress.volumePerPod = info.volumePerPod
            progress.pricePerPod = info.pricePerPod
            progress.pricePerPodCurrency = info.pricePerPodCurrency
            progress.vapeDeviceName = info.vapeDeviceName
            progress.podsPerDay = info.podsPerDay
            progress.quitting = userQuitting
            return progress
        }
    }
}
