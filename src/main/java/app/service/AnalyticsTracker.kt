/*
 * Sends app analytics to Amplitude and user identity to the logging layer. Every event helper
 * builds a property map and ends in trackEventByName, which turns the map into a JSONObject and
 * logs the event under its enum constant name or a raw string. identifyUser sets the Amplitude
 * user id and profile properties, then passes a similar account map to Logger.identify. The only
 * shared state is the Amplitude singleton, so events logged before identifyUser are not attached
 * to that user id by this class.
 */
package app.service

import analytics.AnalyticsTrackable
import android.content.SharedPreferences
import co.talvivia.v2.quitgenius.model.user.User
import com.amplitude.api.Amplitude
import logging.Logger
import javax.inject.Inject
import javax.inject.Singleton
import org.json.JSONObject

/**
 * One instance is injected app-wide; the injected SharedPreferences is exposed as a property but
 * none of the shown methods read it.
 */
@Singleton
class AnalyticsTracker @Inject constructor(val sharedPreferences: SharedPreferences) :
    AnalyticsTrackable {

    /**
     * Each constant's name is the exact event name sent to Amplitude, so renaming a constant
     * changes the recorded event name and splits its history.
     */
    enum class AnalyticsEvent {
        AppSessionStart,
        AppFirstOpen,
        AppSessionCount,
        LogOut,
        LoginAttempt,
        LoginSuccess,
        LoginFailure,
        CheckEligibility,
        ResetPasswordStarted,
        RequestVerificationCodeSuccess,
        ResetPasswordFailure,
        ResetPasswordSuccess,
        PremiumSubscription,
        Page,
        Close,
        ToolboxTechniqueStarted,
        ToolboxTechniqueCompleted,
        BreatheTechniqueCompleted,
        ToolboxTecnhiquePromptSwiped,
        ToolboxTecnhiquePromptViewAllPressed,
        StepStarted,
        StepCompleted,
        CardStarted,
        CardCompleted,
        PlayAudio,
        AudioCompleted,
        AudioStopped,
        ContentPacingPrompt,
        QuizScore,
        QuitDateSet,
        QuitDateChanged,
        SuccessfulRating,
        CheckoutStarted,
        FinishedReading,
        Craving,
        PlayVideo,
        CompleteVideo,
        PackSessionStarted,
        PackSessionCompleted,
        Like,
        Share,
        Rating,
        ViewBadge,
        TobaccoCheckInDeleted,
        PushOpened,
        NRTReminderSet,
        UpcomingAppointmentDisplay,
        AppointmentDetails,
        JoinAppointment,
        AlcoholCheckInPromptDisplay,
        CannabisCheckInPromptDisplay,
        OpioidCheckInPromptDisplay,
        TobaccoCheckInPromptDisplay,
        HomeCheckinHistoryShown,
        SetQuitDatePromptDisplay,
        MedicationReminderSet,
        AboutHealthPractitioners,
        MedicationTutorial,
        NaltrexoneFAQ,
        SuboxoneFAQ,
        YourMedicationDetails,
        InterestInMedication,
        ChatOOOExpanded,
        ChatOOOCollapsed,
        SystemNotification,
        TobaccoDiaryEntrySkipped,
        QuitDateSetSkipped,
        InAppRedDotNotificationDisplayed,
        TobaccoDiaryEntryPromptDisplay,
        NicotineStrength,
        VapeDevice,
        ContactSupport,
        DeepLinkOpened,
        DeepLinkFailed,
        IntentionSet,
        IntentionEdited,
        RegistrationCompleted,
        AnnouncementClosePressed,
        AnnouncementSecondaryPressed,
        IntentionReviewed,
        AppForegrounded,
        AppBackgrounded,
        HomeCheckInViewAll,
        ChartCheckInStarted,
        HistoricCheckinAddCheckinCardDisplayed,
        HistoricCheckinCardDisplayed,
        CheckInBegun,
        CheckInCompleted,
        IterablePushOpen,
        AddictionSet,
        AddictionSwitch,
        TooltipDisplayed,
        TooltipDismissed,
        EditIntentionClicked,
        BellaVioPromptDismissed,
        BellaVioSent,
        BellaVioHomePagePrompt,
        COReminderSet,
        DrinkingThisWeekNo,
        DrinkingThisWeekYes,
        FullPageCheckInClosed,
        StartBreathTest,
        WeeklyCheckInPromptDisplay
    }

    /**
     * Page names reach Amplitude as the PageName or From property value through toString or name,
     * which match because no constant overrides toString.
     */
    enum class AnalyticsPage {
        QuitDateAchieved,
        QuitDateNotAchieved,
        QuitDateConfirm,
        PricePerPack,
        Login,
        RequestVerificationCode,
        MFARequest,
        SetNewPassword,
        Toolbox,
        Card,
        FinishForToday,
        Profile,
        Settings,
        ContactSupport,
        Chat,
        SubscriptionOptions,
        ObnoVoAnalysis,
        VapingDiaryAnalysis,
        ObnoVoDetail,
        VapingDiaryDetail,
        SmokelessDiaryDetail,
        Situations,
        HealthAchievements,
        Splash,
        Discover,
        Home,
        MyProgress,
        Library,
        Details,
        MoneyGoal,
        Achievements,
        KeepQuitDate,
        ChangeQuitDate,
        CravingDiary,
        DailyReminder,
        Preparation,
        ReasonsToQuit,
        Mantra,
        ReminderForNRT,
        SessionInformation,
        MyMedication,
        PatchTutorial,
        GumTutorial,
        NRTReminder,
        OrderMedication,
        OrderStatus,
        Appointments,
        Medication,
        Insights,
        CheckInStatsMoreInfo,
        OurCommitment,
        SettingQuitDateImportance,
        HowChooseQuitDate,
        MyProgressExplanation,
        CigarettesPerDay,
        CigarettesPerPack,
        ChooseVapeDevice,
        SetQuitDate,
        NicotineStrength,
        LiquidPerDay,
        PricePerPod,
        VolumePerPod,
        WhySetIntention,
        WriteYourIntention,
        IntentionSummary,
        HowDidIntentionGo,
        Announcement,
        FantasticJobOnIntention,
        ThanksForReviewingIntention,
        DrinkingHistory,
        BellaVioPromptDisplayed,
        BellaVioIntentionReview,
        BellaVioAccomplishmentReflection,
        BellaVioOpportunityReflection,
        CheckinSplash,
        CameraAccess,
        EnterName,
        FullPageCheckIn,
        SignupForm,
        TimeForBreathTest
    }

    /**
     * Null properties become an empty map, so every event carries a JSONObject. Any Exception from
     * building the JSON or logging is caught and sent to Logger, so a failing call never
     * interrupts the caller.
     */
    fun trackEventByName(eventType: String, properties: Map<String, Any>?) {
        val props = properties ?: emptyMap<String, Any>()

        try {
            Amplitude.getInstance().logEvent(eventType, JSONObject(props))
        } catch (exception: Exception) {
            Logger.logError(exception)
        }
    }

    /**
     * logEvent, logEventName, trackEvent and track are interchangeable front doors; all reduce to
     * trackEventByName with the constant's name or the given string.
     */
    fun logEvent(event: AnalyticsEvent, properties: Map<String, Any>? = null) =
        trackEventByName(event.name, properties)

    fun logEventName(event: String) =
        trackEventByName(event, null)

    fun logEventName(event: AnalyticsEvent, data: Map<String, Any>?) =
        trackEventByName(event.name, data)

    fun trackEvent(event: AnalyticsEvent, properties: Map<String, Any>? = null) =
        trackEventByName(event.name, properties)

    fun track(event: AnalyticsEvent, properties: Map<String, Any>? = null) =
        trackEventByName(event.name, properties)

    fun track(event: String) =
        trackEventByName(event, null)

    /**
     * Page views share one event name, Page, and are told apart only by the PageName property, for
     * example logPage(Home) sends Page with {"PageName": "Home"}.
     */
    fun logPage(pageType: AnalyticsPage) {
        val pageName = pageType.toString()
        val properties = HashMap<String, Any>()
        properties["PageName"] = pageName
        trackEvent(AnalyticsEvent.Page, properties)
    }

    /**
     * Page closes are the Close event with the same PageName property, so open and close of one
     * page can be paired by that value.
     */
    fun logPageClosed(pageName: AnalyticsPage) {
        val properties = HashMap<String, Any>()
        properties["PageName"] = pageName.toString()
        trackEvent(AnalyticsEvent.Close, properties)
    }

    /**
     * Reason is fixed to Profile whatever the caller, for example logEventFromPage(LogOut,
     * Settings) sends LogOut with {"From": "Settings", "Reason": "Profile"}.
     */
    fun logEventFromPage(event: AnalyticsEvent, from: AnalyticsPage) {
        val properties = mapOf(
            "From" to from.name,
            "Reason" to "Profile"
        )
        trackEventByName(event.name, properties)
    }

    /**
     * extraProperties are added after PageName, so an extra PageName key replaces the page's own
     * name.
     */
    fun logPageWithProperties(pageType: AnalyticsPage, extraProperties: Map<String, Any>) {
        val pageName = pageType.toString()
        val properties = HashMap<String, Any>()
        properties["PageName"] = pageName
        properties.putAll(extraProperties)
        trackEvent(AnalyticsEvent.Page, properties)
    }

    /**
     * Sends Like with the liked state and item id, so an unlike is the same event with Liked
     * false.
     */
    fun logLike(liked: Boolean, id: Int) {
        val properties = HashMap<String, Any>()
        properties["Liked"] = liked
        properties["Id"] = id
        trackEvent(AnalyticsEvent.Like, properties)
    }

    /**
     * The id goes under the key ID.
     */
    fun logStepCompleted(id: Int) =
        trackEvent(AnalyticsEvent.StepCompleted, mapOf("ID" to id))

    /**
     * The property value is the fixed string TranscriptRead.
     */
    fun logTranscriptRead() {
        val properties = HashMap<String, Any>()
        properties["TranscriptRead"] = "TranscriptRead"
        trackEvent(AnalyticsEvent.FinishedReading, properties)
    }

    /**
     * Count is whatever counter the caller passes; this class keeps no count of its own.
     */
    fun logToolboxTechniqueStarted(technique: String, counter: Int) {
        val properties = HashMap<String, Any>()
        properties["Technique"] = technique
        properties["Count"] = counter
        trackEvent(AnalyticsEvent.ToolboxTechniqueStarted, properties)
    }

    fun logCheckInBegun(location: String) {
        trackEvent(AnalyticsEvent.CheckInBegun, mapOf("Location" to location))
    }

    /**
     * Map plus lets the right side win, so a Location key in additionalProperties overrides
     * origin.
     */
    fun logCheckInCompleted(origin: String, additionalProperties: Map<String, Any>) {
        val checkInProperties = mapOf("Location" to origin) + additionalProperties
        trackEvent(AnalyticsEvent.CheckInCompleted, checkInProperties)
    }

    fun logRedDotDisplayed(isDisplayed: Boolean) {
        trackEvent(AnalyticsEvent.InAppRedDotNotificationDisplayed, mapOf("isDisplayed" to isDisplayed))
    }

    /**
     * A user without an id is skipped and nothing is sent. Amplitude is updated before
     * Logger.identify, so if the later step throws, the catch logs the error and Amplitude keeps
     * the new identity.
     */
    fun identifyUser(user: User) {
        try {
            val userId = user.id ?: return

            val eligibilityDetails = mapOf(
                "B2B" to user.isB2B,
                "CoDevice" to user.hasCoDevice
            )

            // UserType lists the keys whose flag is true, joined with ", ": B2B true and CoDevice
            // false gives "B2B", both true gives "B2B, CoDevice", neither gives an empty string.
            val userType = eligibilityDetails.filterValues { it }.keys.joinToString()

            val userProperties = JSONObject().apply {
                put("IdentityId", userId)
                put("UserType", userType)
                put("Addiction", user.addiction.name)
                // A member counts as poly-addiction only with more than one addiction program; a
                // null tier is sent as -1.
                put("IsPolyAddictionMember", user.addictionPrograms.size > 1)
                put("CurrentAddictionSelection", user.addictionSelected)
                put("Tier", user.tier ?: -1)
                put("B2B", eligibilityDetails["B2B"])
            }

            Amplitude.getInstance().setUserId(userId)
            Amplitude.getInstance().setUserProperties(userProperties)

            // Logger gets the same values as Amplitude, except that tier goes as a string, for
            // example null becomes "-1".
            val userDetails = mapOf(
                "id" to userId,
                "userType" to userType,
                "addiction" to user.addiction.name,
                "isPolyAddictionMember " to (user.addictionPrograms.size > 1),
                "currentAddictionSelection" to user.addictionSelected,
                "tier" to (user.tier ?: -1).toString()
            )
            val attributes = mapOf("account" to userDetails)
            Logger.identify(userId, attributes)
        } catch (exception: Exception) {
            Logger.logError(exception)
        }
    }

    /**
     * Records on the user's profile whether the latest check-in prompt was answered by skipping.
     */
    fun setCheckInSkipped(skipped: Boolean) {
        // Unlike the event helpers this call has no try block, so any exception reaches the
        // caller.
        Amplitude.getInstance().setUserProperties(JSONObject().put("CheckInSkipped", skipped))
    }

    companion object {
        const val defaultFlag = 0
    }
}
