/*
 * Backs the screen shown before a breath test. When created, it logs a page view tagged with
 * whether the selfie was verified and builds the matching explanation text. Clicks become
 * ViewEvents posted through the base view model, and uploadSelfie sends a selfie file to S3 on the
 * IO dispatcher. selfieVerified is read once from saved state and decides both the explanation
 * text and where the start click leads.
 */
package co.talvivia.v2.quitgenius.modelview

import android.content.Context
import android.text.Html
import android.text.Spanned
import android.view.View

import app.mvvm.BaseViewModel2
import app.mvvm.ViewModelEvent

import app.repository.CounterStore as CountEventRepository
import checkin.smoking.repository.SmokingCheckInRepository as CheckInRepository
import app.service.AnalyticsTracker

import co.talvivia.v2.quitgenius.R
import co.talvivia.v2.quitgenius.model.user.AppState

import com.amazonaws.services.s3.AmazonS3Client

import javax.inject.Inject
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import logging.Logger
import javax.inject.Named

import androidx.lifecycle.SavedStateHandle

class BreathTestViewModel @Inject constructor(
        val checkInRepository: CheckInRepository,
        val appState: AppState,
        val countEventRepository: CountEventRepository,
        val analyticsService: AnalyticsTracker,
        val s3client: AmazonS3Client,
        val context: Context,
        @Named("SelfieS3Bucket") val bucketName: String,
        stateHandle: SavedStateHandle) : BaseViewModel2<BreathTestViewModel.ViewEvent>() {

    sealed class ViewEvent : ViewModelEvent {
        object Close : ViewEvent()
        class SelfieCheck(val withIncentive: Boolean, val hasBluetooth: Boolean) : ViewEvent()
        object StartBreathTest : ViewEvent()
        object Finish : ViewEvent()
    }

    /**
     * This is false when the saved state has no selfieVerified entry.
     */
    val selfieVerified: Boolean = stateHandle.get<Boolean>("selfieVerified") ?: false
    val hasBluetoothCoDevice: Boolean

    val explanation: Spanned

    init {
        hasBluetoothCoDevice = appState.userInfo.hasBluetoothCoDevice

        // Analytics properties are strings, so the flag is sent as "true" or "false" under
        // FinancialIncentive, next to the page name.
        val extraValues = mapOf("FinancialIncentive" to selfieVerified.toString())
        val pageProperties = HashMap<String, String>()
        pageProperties["PageName"] = AnalyticsTracker.AnalyticsPage.TimeForBreathTest.toString()
        pageProperties.putAll(extraValues)
        analyticsService.trackEventByName(AnalyticsTracker.AnalyticsEvent.Page.name, pageProperties)

        explanation = if (selfieVerified)
            Html.fromHtml(context.getString(R.string.breath_test_explanation_selfie))
        else
            Html.fromHtml(context.getString(R.string.breath_test_explanation))
    }

    /**
     * Uploads the selfie taken with a reading to the selfie bucket, under the user's id; a failed
     * upload is logged and reported as false.
     */
    suspend fun uploadSelfie(file: File): Boolean = withContext(Dispatchers.IO) {
        try {
            // The key joins the user id and the file name, so user 42 uploading selfie.jpg gives
            // 42/selfie.jpg; this blocking call is why the body runs on the IO dispatcher.
            s3client.putObject(bucketName, "${appState.userInfo.id}/${file.name}", file)
            true
        } catch (e: Exception) {
            Logger.logError(e)
            false
        }
    }

    /**
     * The View parameter lets a layout bind the click directly; the method does not read it.
     */
    @Suppress("UNUSED_PARAMETER")
    fun doClose(view: View) {
        postEvent(ViewEvent.Close)
    }

    @Suppress("UNUSED_PARAMETER")
    fun onStartClick(view: View) {
        analyticsService.trackEvent(AnalyticsTracker.AnalyticsEvent.StartBreathTest)

        // Without a verified selfie, the user goes to the selfie check first, with no incentive
        // and with the Bluetooth device flag taken from the user info.
        if (selfieVerified) {
            postEvent(ViewEvent.StartBreathTest)
        } else
            postEvent(ViewEvent.SelfieCheck(false, hasBluetoothCoDevice))
    }
}
