/*
 * Declares the Retrofit endpoints of the main backend: user data, journeys and packs, intentions,
 * money goals, check-ins, diary entries, medications and reminders, onboarding, appointments and
 * subscriptions. Most methods are suspend functions that return the decoded body and throw on a
 * non-2xx response. A few return a Retrofit Call or an RxJava Single, which sends nothing until it
 * is executed or subscribed. Per-user paths use a me segment, so the user is never passed as a
 * parameter.
 */
package app.network

import co.talvivia.v2.quitgenius.model.api.APIAchievementCategory
import co.talvivia.v2.quitgenius.model.api.APIClientConfigResponse
import co.talvivia.v2.quitgenius.model.api.APIResponse
import co.talvivia.v2.quitgenius.model.api.APIUserJourneyCustomisation
import co.talvivia.v2.quitgenius.model.api.APIUserPack
import co.talvivia.v2.quitgenius.model.api.APIVapeDevicesResponse
import co.talvivia.v2.quitgenius.model.api.BaselineStatsResponse
import co.talvivia.v2.quitgenius.model.api.appointment.APIAppointmentListResponse
import co.talvivia.v2.quitgenius.model.api.appointment.APIAppointmentMeetingResponse
import co.talvivia.v2.quitgenius.model.api.b2b.APIBusinessUserResponse
import co.talvivia.v2.quitgenius.model.api.b2b.APICompanyResponse
import co.talvivia.v2.quitgenius.model.api.badges.APIBadgesResponse
import co.talvivia.v2.quitgenius.model.api.bellaVio.APIBellaVioResponse
import co.talvivia.v2.quitgenius.model.api.bellaVio.APIBellaVioSet
import co.talvivia.v2.quitgenius.model.api.bellaVio.APIShouldSeeBellaVioResponse
import co.talvivia.v2.quitgenius.model.api.cbt.APIUserJourney
import co.talvivia.v2.quitgenius.model.api.checkin.APIDailyCheckInInsightResponse
import co.talvivia.v2.quitgenius.model.api.checkin.APIDailyCheckInRequest
import co.talvivia.v2.quitgenius.model.api.checkin.APIDailyCheckInResponse
import co.talvivia.v2.quitgenius.model.api.checkin.APIDailyCheckInStatsResponse
import co.talvivia.v2.quitgenius.model.api.checkin.APISmokingCheckIn
import co.talvivia.v2.quitgenius.model.api.deviceregistration.DeviceRegistrationRequest
import co.talvivia.v2.quitgenius.model.api.belnenex.APIAcuityBasedSchedulersResponse
import co.talvivia.v2.quitgenius.model.api.belnenex.APIBelneNexResult
import co.talvivia.v2.quitgenius.model.api.belnenex.APIBelneNexStatusResponse
import co.talvivia.v2.quitgenius.model.api.intention.APIIntentionResponse
import co.talvivia.v2.quitgenius.model.api.intention.APIIntentionReview
import co.talvivia.v2.quitgenius.model.api.intention.APIIntentionSet
import co.talvivia.v2.quitgenius.model.api.intention.APIIntentionSetResponse
import co.talvivia.v2.quitgenius.model.api.medication.APIMedicationEntriesResponse
import co.talvivia.v2.quitgenius.model.api.medication.APIMedicationTakenRequest
import co.talvivia.v2.quitgenius.model.api.medication.APIPrescriptionResponse
import co.talvivia.v2.quitgenius.model.api.medication.nicotine.APIMedicationReminder
import co.talvivia.v2.quitgenius.model.api.medication.nicotine.APIMelvaRexOrder
import co.talvivia.v2.quitgenius.model.api.medication.nicotine.APIShipmentResponse
import co.talvivia.v2.quitgenius.model.api.moneygoals.APIMoneyGoal
import co.talvivia.v2.quitgenius.model.api.moneygoals.APIMoneyGoalsListResponse
import co.talvivia.v2.quitgenius.model.api.reminder.APIReminder
import co.talvivia.v2.quitgenius.model.api.reminder.APIBreathTestReminder
import co.talvivia.v2.quitgenius.model.api.user.APIDiaryItem
import co.talvivia.v2.quitgenius.model.api.user.APIExerciseValuesResponse
import co.talvivia.v2.quitgenius.model.api.user.APIObnoVoAddResponse
import co.talvivia.v2.quitgenius.model.api.user.APIObnoVoResponse
import co.talvivia.v2.quitgenius.model.api.user.APISubscriptionResponse
import co.talvivia.v2.quitgenius.model.api.user.APIUserNRTStatus
import co.talvivia.v2.quitgenius.model.api.user.APIUserTrigger
import co.talvivia.v2.quitgenius.model.api.user.SubscriptionReceipt
import co.talvivia.v2.quitgenius.model.api.user.UserInfo
import co.talvivia.v2.quitgenius.model.user.UserProgress
import io.reactivex.Single
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Query

interface QuitGeniusApi {
    /**
     * The build string is the only input; the platform segment is fixed.
     */
    @GET("client-configs/android/{build}")
    suspend fun getClientConfig(@Path("build") build: String): APIClientConfigResponse

    /**
     * Pack and journey customisations share one response type and differ only by path; both filter
     * by substance.
     */
    @GET("journeys/me/packs/customizations")
    suspend fun getPackCustomisation(@Query("substance") substance: String): APIUserJourneyCustomisation

    @GET("journeys/me/journeys/customizations")
    suspend fun getJourneyCustomisation(@Query("substance") substance: String): APIUserJourneyCustomisation

    @GET("post-quit-date-badges/me")
    suspend fun getBadges(): APIBadgesResponse

    @GET("user")
    suspend fun getUser(): UserInfo

    @POST("user")
    suspend fun updateUserProgress(
        @Query("substance") substance: String,
        @Body userProgress: UserProgress
    ): APIResponse

    /**
     * Returns the current user's record within the given company, while getCompany returns the
     * company itself.
     */
    @GET("b2b/companies/{companyId}/users/me")
    suspend fun getBusinessUser(@Path("companyId") companyId: Int): APIBusinessUserResponse

    @GET("b2b/companies/{companyId}")
    suspend fun getCompany(@Path("companyId") companyId: Int): APICompanyResponse

    /**
     * Updates one intention by id, whereas updateIntentions PUTs a whole set to the collection
     * path.
     */
    @PUT("intentions/me/{id}/status")
    suspend fun updateIntentionStatus(
        @Path("id") intentionId: Int,
        @Body intentionReview: APIIntentionReview
    ): APIResponse

    @PUT("intentions/me")
    suspend fun updateIntentions(@Body intentionSet: APIIntentionSet): APIIntentionSetResponse

    @GET("intentions/me")
    suspend fun getIntentions(): APIIntentionResponse

    @GET("journeys/me/journeys")
    suspend fun getJourney(@Query("substance") substance: String): APIUserJourney

    @GET("journeys/me/packs")
    suspend fun getUserPacks(@Query("substance") substance: String): APIUserPack

    @GET("journeys/me/journeys/exercise-values")
    suspend fun getExerciseValues(@Query("substance") substance: String): APIExerciseValuesResponse

    @POST("money-goals/me")
    suspend fun createMoneyGoal(@Body moneyGoal: APIMoneyGoal): APIMoneyGoal

    /**
     * Unlike the other money goal methods this is not suspend. The caller must execute or enqueue
     * the returned Call, and a Call can run only once unless it is cloned.
     */
    @GET("money-goals/me")
    fun getMoneyGoals(): Call<APIMoneyGoalsListResponse>

    @PUT("money-goals/me/{goalId}")
    suspend fun updateMoneyGoal(
        @Path("goalId") goalId: Int,
        @Body moneyGoal: APIMoneyGoal
    ): APIMoneyGoal

    /**
     * Returns a generic response rather than the deleted goal.
     */
    @DELETE("money-goals/me/{goalId}")
    suspend fun deleteMoneyGoal(@Path("goalId") goalId: Int): APIResponse

    @GET("vape-devices")
    suspend fun getVapeDevices(): APIVapeDevicesResponse

    /**
     * Posts to check-ins, which is separate from the generic check-ins used by addDailyCheckIn and
     * getCheckInStats.
     */
    @POST("check-ins/me")
    suspend fun addCheckIn(@Body request: APISmokingCheckIn): APIResponse

    /**
     * Retrofit omits a query parameter whose value is null, so passing null for startDate sends
     * only endDate. In the parameter list, endDate comes before startDate.
     */
    @GET("check-ins-generic/me/{checkInType}")
    suspend fun getCheckInStats(
        @Path("checkInType") checkInType: String,
        @Query("endDate") endDate: String,
        @Query("startDate") startDate: String?
    ): APIDailyCheckInStatsResponse

    @POST("check-ins-generic/me")
    suspend fun addDailyCheckIn(@Body request: APIDailyCheckInRequest): APIDailyCheckInResponse

    @GET("baseline-check-in/v2/me/stats")
    suspend fun getBaselineStats(@Query("substance") substance: String): BaselineStatsResponse

    /**
     * Shares its path with addDiaryEntries. This method posts a single item and returns a Call
     * carrying the add response, while addDiaryEntries posts a list and declares no result.
     */
    @POST("diary/entries")
    fun addDiaryEntry(@Body item: APIDiaryItem): Call<APIObnoVoAddResponse>

    @POST("diary/entries")
    suspend fun addDiaryEntries(@Body diaryItems: List<APIDiaryItem>)

    /**
     * The value passed as hundred is sent as the limit query; the Single issues the request each
     * time it is subscribed.
     */
    @GET("diary/entries")
    fun getObnoVo(@Query("limit") hundred: Int): Single<APIObnoVoResponse>

    /**
     * Diary entry ids are Long here, while the other id paths in this interface take Int.
     */
    @DELETE("diary/entries/{entryId}")
    fun deleteDiaryEntry(@Path("entryId") entryId: Long): Single<APIResponse>

    /**
     * Returns a bare list inside a Call, so callers must execute or enqueue it themselves.
     */
    @GET("user/triggers")
    fun getUserTriggers(): Call<List<APIUserTrigger>>

    @POST("medications/users/me/entries")
    suspend fun addMedicationTaken(@Body medicationEntry: APIMedicationTakenRequest): APIResponse

    @GET("medications/users/me/nicotine-replacement-therapies")
    suspend fun getNrtStatus(): APIUserNRTStatus

    @GET("medications/users/me/alcohol-medication")
    suspend fun getAlcoholMedication(): APIPrescriptionResponse

    /**
     * afterTime goes into the path as given, so its format must match what the server expects.
     */
    @GET("medications/users/me/entries/after/{afterTime}")
    suspend fun getMedicationEntries(@Path("afterTime") afterTime: String): APIMedicationEntriesResponse

    /**
     * NRT reminders and medication reminders use the same body type on separate paths; each has a
     * PUT to save and a GET to read.
     */
    @PUT("nrt-reminders/me")
    suspend fun updateNrtReminder(@Body reminder: APIMedicationReminder): APIResponse

    @GET("nrt-reminders/me")
    suspend fun getNrtReminder(): APIMedicationReminder

    @PUT("medication-reminders/me")
    suspend fun updateMedicationReminder(@Body reminder: APIMedicationReminder): APIResponse

    @GET("medication-reminders/me")
    suspend fun getMedicationReminder(): APIMedicationReminder

    /**
     * Breath test reminders have only a setter, and it returns a Single, so the request waits for
     * a subscriber.
     */
    @PUT("breath-test-reminders/me")
    fun setUserBreathTestReminder(@Body reminder: APIBreathTestReminder): Single<APIResponse>

    @GET("scheduling/scheduling-page/onboarding/acuity/me")
    suspend fun getAcuitySchedulers(): APIAcuityBasedSchedulersResponse

    @GET("digital-onboarding/status/me")
    suspend fun getBelneNexStatus(): APIBelneNexStatusResponse

    /**
     * Posting a result returns the updated status in the same shape as getBelneNexStatus.
     */
    @POST("digital-onboarding/status/me")
    suspend fun updateBelneNexStatus(@Body result: APIBelneNexResult): APIBelneNexStatusResponse

    /**
     * The leading slash makes Retrofit resolve this path from the host root, dropping any path
     * that the base URL has.
     */
    @POST("/device-registration")
    suspend fun registerDevice(@Body request: DeviceRegistrationRequest): APIResponse

    @GET("telemedicine-appointments/users/me/upcoming-appointments")
    suspend fun getUpcomingAppointments(): APIAppointmentListResponse

    /**
     * Takes no body; the id in the path alone selects the appointment, and the response carries
     * meeting data.
     */
    @PUT("telemedicine-appointments/appointments/{id}/attendees/me")
    suspend fun updateAppointmentAttendance(@Path("id") appointmentId: Int): APIAppointmentMeetingResponse

    @POST("medications/users/me/nicotine-replacement-therapies/requests")
    suspend fun requestMelvaRex(@Body melvaRexOrder: APIMelvaRexOrder): APIResponse

    @GET("shipments/me/latest")
    suspend fun getLatestShipment(): APIShipmentResponse

    /**
     * Sends the subscription receipt in the body and returns a subscription response.
     */
    @POST("user/upgrade")
    suspend fun upgradeUser(@Body subscriptionReceipt: SubscriptionReceipt): APISubscriptionResponse

    /**
     * Has no parameters; the me segment identifies the member to disable.
     */
    @POST("operations/member/disable/me")
    suspend fun disableMember(): APIResponse

    /**
     * Eligibility is read here, while updateCareUpdates posts to the sibling path that has no
     * eligible segment.
     */
    @GET("care-updates/users/me/eligible")
    suspend fun getBellaVioEligibility(): APIShouldSeeBellaVioResponse

    @POST("care-updates/users/me")
    suspend fun updateCareUpdates(@Body bellaVioSet: APIBellaVioSet): APIBellaVioResponse

    @POST("notifications/reminder")
    suspend fun createReminder(@Body reminder: APIReminder): APIResponse

    /**
     * endDate is a path segment here, unlike the endDate query in getCheckInStats.
     */
    @GET("check-ins-generic/me/streaks/before/{endDate}")
    suspend fun getCheckInStreaks(@Path("endDate") endDate: String): APIDailyCheckInInsightResponse

    /**
     * Decodes straight to a list, with no wrapper object.
     */
    @GET("health-achievements")
    suspend fun getHealthAchievements(): List<APIAchievementCategory>
}
