/*
 * Routes an incoming deep link to a screen. handleDeepLink compares the path against string
 * resources and then a few literal paths, and the first match wins. Each match either starts an
 * activity, moves the host fragment's nav graph, shows the rating prompt or runs the smoking
 * check-in. The check-in runs on dispatcher and hands its result to navigateByCheckInResult on
 * mainDispatcher. Routing always ends with one analytics event, picked by whether the params map
 * holds a "Reason" key.
 */
package app.navigation

import android.content.Intent
import android.net.Uri
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import app.push.CheckInSmokingUseCase
import app.push.RatingSubmitUseCase
import app.service.AnalyticsTracker
import app.ui.DateFormatter
import co.talvivia.v2.quitgenius.R
import co.talvivia.v2.quitgenius.view.appointment.AppointmentDetailActivity
import co.talvivia.v2.quitgenius.modelview.journey.BreathTestActivity
import co.talvivia.v2.quitgenius.view.checkin.PostQuitDateSmokeNo28DaysActivity
import co.talvivia.v2.quitgenius.view.checkin.alcohol.AlcoholCheckInActivity
import co.talvivia.v2.quitgenius.view.checkin.PostQuitDateSmokeNo84DaysActivity
import co.talvivia.v2.quitgenius.view.checkin.PostQuitDateSmokeNoAnswerActivity
import co.talvivia.v2.quitgenius.view.diary.ObnoVoActivity
import co.talvivia.v2.quitgenius.view.nrt.MyMedicationActivity
import co.talvivia.v2.quitgenius.view.progress.BadgesActivity
import co.talvivia.v2.quitgenius.view.progress.HealthAchievementsActivity
import co.talvivia.v2.quitgenius.view.progress.StatsDetailActivity
import co.talvivia.v2.quitgenius.view.videocall.waitingroom.WaitingRoomActivity
import logging.Logger
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class DeepLinkRouter @Inject constructor(
    private val context: FragmentActivity,
    val checkInSmokingUseCase: CheckInSmokingUseCase,
    private val rateAppUseCase: RatingSubmitUseCase,
    private val analyticsService: AnalyticsTracker,
    private val dispatcher: CoroutineDispatcher,
    val mainDispatcher: CoroutineDispatcher,
) {

    /**
     * Looked up on first use, so the activity must already hold its fragment at
     * R.id.mainFragmentLayout when a nav-graph branch first runs; the cast throws if no
     * NavHostFragment is found there.
     */
    private val navHostFragment: NavHostFragment by lazy {
        context.supportFragmentManager.findFragmentById(R.id.mainFragmentLayout) as NavHostFragment
    }

    /**
     * Has its own Job and no default dispatcher, so each launch below names the dispatcher it runs
     * on.
     */
    val scope = CoroutineScope(Job())

    /**
     * Maps each of the four check-in results to a screen. Only Done goes through the diary
     * activity's intent factory, with the flags true and false and a "Notification" start source;
     * the others start with a plain intent.
     */
    fun navigateByCheckInResult(result: CheckInSmokingUseCase.CheckInResult) {
        when (result) {
            CheckInSmokingUseCase.CheckInResult.NotEligible -> navigateToActivity(PostQuitDateSmokeNoAnswerActivity::class.java)
            CheckInSmokingUseCase.CheckInResult.ShowCheckIn -> navigateToActivity(PostQuitDateSmokeNo28DaysActivity::class.java)
            CheckInSmokingUseCase.CheckInResult.ShowEndOfProgram -> navigateToActivity(PostQuitDateSmokeNo84DaysActivity::class.java)
            CheckInSmokingUseCase.CheckInResult.Done -> context.startActivity(ObnoVoActivity.createIntent(context, true, false, startedFrom = "Notification"))
        }
    }

    /**
     * Resource-string paths are checked before the literal ones, in the order written.
     * analyticsParams is the caller's map and is changed in place, so the caller sees any "Reason"
     * added here.
     */
    fun handleDeepLink(deepLinkPath: String, deepLink: Uri, analyticsParams: MutableMap<String, String>) {
        when (deepLinkPath) {
            context.getString(R.string.deep_link_rate) -> {
                rateAppUseCase.showRatingPrompt()
            }
            context.getString(R.string.deep_link_chat) -> {
                navHostFragment.navController.navigate(R.id.navigate_to_chat, null)
            }
            context.getString(R.string.deep_link_achievements) -> {
                navigateToActivity(HealthAchievementsActivity::class.java)
            }
            context.getString(R.string.deep_link_money_goal) -> {
                navigateToActivity(StatsDetailActivity::class.java)
            }
            context.getString(R.string.deep_link_badges) -> {
                navigateToActivity(BadgesActivity::class.java)
            }
            context.getString(R.string.deep_link_daily_checkin) -> {
                // The current time from DateFormatter goes in as the "date" argument, alongside a
                // "Notification" start source.
                val currentDate = DateFormatter.now().time
                val args = bundleOf(
                    "date" to currentDate, "startedFrom" to "Notification",
                )
                navHostFragment.navController.navigate(R.id.deeplink_to_daily_check_in, args)
            }
            context.getString(R.string.deep_link_checkin) -> {
                // The answer comes from the URI's own path, not deepLinkPath. "/yes" and "/no" run
                // the check-in; a null path becomes "" and, like any other value, goes to home.
                val action: String = deepLink.path ?: ""
                when (action) {
                    "/yes" -> scope.launch(dispatcher) {
                        // The use case runs on dispatcher. The analytics event at the end of
                        // handleDeepLink is logged before this finishes.
                        val result = checkInSmokingUseCase.get(
                            CheckInSmokingUseCase.Params(true, "Notification"),
                        )

                        // A child of the outer coroutine. It switches to mainDispatcher so the
                        // screen is started from there.
                        launch(mainDispatcher) {
                            navigateByCheckInResult(result)
                        }
                    }
                    "/no" -> scope.launch(dispatcher) {
                        val result = checkInSmokingUseCase.get(
                            CheckInSmokingUseCase.Params(false, "Notification"),
                        )

                        launch(mainDispatcher) {
                            navigateByCheckInResult(result)
                        }
                    }
                    else -> navHostFragment.navController.navigate(R.id.deeplink_to_home, null)
                }
            }
            context.getString(R.string.deep_link_medication) -> {
                navigateToActivity(MyMedicationActivity::class.java)
            }
            context.getString(R.string.deep_link_breath_test) -> {
                context.startActivity(BreathTestActivity.createIntent(context, postQuitDate = false, verified = false))
            }
            context.getString(R.string.deep_link_checkin_alcohol) -> {
                navigateToActivity(AlcoholCheckInActivity::class.java)
            }
            context.getString(R.string.deep_link_appointment) -> {
                // Expects at least two segments, id then action, e.g. "/42/view" gives id 42 and
                // action "view". A missing segment is treated as an empty id or no action.
                val paths = deepLink.pathSegments
                // With no segments the id is "" and the action is null.
                val appointmentIdSegment = paths.getOrNull(0) ?: ""
                val action = paths.getOrNull(1)
                // A non-numeric id, for example "abc" or "", is logged and turns into -1. That -1
                // is still passed to the chosen screen.
                val appointmentId = try {
                    appointmentIdSegment.toInt()
                } catch (e: NumberFormatException) {
                    Logger.log(e)
                    -1
                }
                // Any action other than "view" or "join", including null, starts nothing. No
                // "Reason" is set, so the event is still logged as opened.
                when (action) {
                    "view" -> context.startActivity(
                        AppointmentDetailActivity.createIntent(
                            context, appointmentId,
                        ),
                    )
                    "join" -> context.startActivity(WaitingRoomActivity.newIntent(context, appointmentId))
                }
            }
            "", "home" -> navHostFragment.navController.navigate(R.id.deeplink_to_home, null)
            "library", "library/discover" -> navHostFragment.navController.navigate(R.id.navigate_to_tobacco_library, null)
            "library/toolbox" -> navHostFragment.navController.navigate(R.id.navigate_to_library_toolbox, null)
            "insights" -> navHostFragment.navController.navigate(R.id.navigate_to_insights, null)
            else -> {
                // Setting "Reason" here is what makes the block below log DeepLinkFailed for an
                // unmatched path.
                navHostFragment.navController.navigate(R.id.deeplink_to_home, null)
                analyticsParams["Reason"] = "UnknownPath"
            }
        }

        // A "Reason" already put in by the caller also leads to DeepLinkFailed, even when a branch
        // above navigated.
        if (analyticsParams["Reason"] == null) {
            analyticsService.logEvent(AnalyticsTracker.AnalyticsEvent.DeepLinkOpened, analyticsParams)
        } else {
            analyticsService.logEvent(AnalyticsTracker.AnalyticsEvent.DeepLinkFailed, analyticsParams)
        }
    }

    /**
     * An explicit intent with no extras or flags.
     */
    private fun navigateToActivity(activityClass: Class<*>) {
        val intent = Intent(context, activityClass)
        context.startActivity(intent)
    }

    companion object
}
