/*
 * Hosts the main navigation graph and bottom navigation bar, and turns the view model's ViewState
 * events into screen changes: tab setup, badges, announcement dialogs, deep links and starting
 * other activities. Notification extras and deep links in the activity's intent are processed only
 * after a TabsConfigured event has rebuilt the tab menu and reset navigation to home. After that,
 * each onResume processes the current intent again. onNewIntent stores the newer intent for that
 * pass. Intent data and extras are cleared once routed, so a later resume does not route them
 * again.
 */
package co.talvivia.v2.quitgenius.view.main

import app.service.AnalyticsTracker
import android.annotation.SuppressLint
import android.app.KeyguardManager
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.MenuItem
import androidx.activity.viewModels
import androidx.core.net.toUri
import androidx.core.view.forEach
import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.NavHostController
import androidx.navigation.findNavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.onNavDestinationSelected
import androidx.navigation.ui.setupWithNavController
import app.journey.ui.AnnouncementState
import app.mainui.AnnouncementCloseClick
import app.mainui.AnnouncementPrimaryClick
import app.mainui.AnnouncementSecondaryClick
import app.mainui.trackIterableAnalytics
import co.talvivia.v2.quitgenius.R
import co.talvivia.v2.quitgenius.model.user.Addiction
import co.talvivia.v2.quitgenius.view.bellavio.BellaVioDialogFragment
import co.talvivia.v2.quitgenius.view.common.AnnouncementDialogFragment
import co.talvivia.v2.quitgenius.view.journey.QuitDateConfirmActivity
import co.talvivia.v2.quitgenius.view.journey.QuitDatePreparationActivity
import co.talvivia.v2.quitgenius.view.main.MainViewModel.ViewState.AnnouncementShown
import co.talvivia.v2.quitgenius.view.main.MainViewModel.ViewState.ChatBadgeHidden
import co.talvivia.v2.quitgenius.view.main.MainViewModel.ViewState.ChatBadgeShown
import co.talvivia.v2.quitgenius.view.main.MainViewModel.ViewState.DeepLink
import co.talvivia.v2.quitgenius.view.main.MainViewModel.ViewState.Dismissed
import co.talvivia.v2.quitgenius.view.main.MainViewModel.ViewState.Loading
import co.talvivia.v2.quitgenius.view.main.MainViewModel.ViewState.Logout
import co.talvivia.v2.quitgenius.view.main.MainViewModel.ViewState.Retry
import co.talvivia.v2.quitgenius.view.main.MainViewModel.ViewState.ShowBellaVio
import co.talvivia.v2.quitgenius.view.main.MainViewModel.ViewState.TabsConfigured
import co.talvivia.v2.quitgenius.view.onboarding.OurCommitmentActivity
import com.google.android.material.bottomnavigation.BottomNavigationView
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.ActivityMainBinding
import app.navigation.DeepLinkRouter
import feature.flags.FeatureFlagProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Ref
import logging.Logger
import refresh.RefreshableFragment
import javax.inject.Inject

@AndroidEntryPoint
class MainActivity : Hilt_MainActivity(), CoroutineScope, BellaVioDialogFragment.Listener {

    companion object {
        const val INITIAL_INDEX = 0
    }

    @Inject
    lateinit var featureFlagProvider: FeatureFlagProvider

    @Inject
    lateinit var deepLinkRouter: DeepLinkRouter

    @Inject
    lateinit var analyticsService: AnalyticsTracker

    private lateinit var navController: NavHostController
    private lateinit var notificationManager: NotificationManager

    private val viewBinding: ActivityMainBinding by bindContentView(R.layout.activity_main)

    private val viewModelDelegate: MainViewModel by viewModels()

    private val bottomNavigationView: BottomNavigationView
        get() = viewBinding.bottomNavigationView

    /**
     * Coroutines launched directly on the activity as a scope run on the IO dispatcher, not the
     * main thread.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.IO

    private fun handleIntent(intent: Intent?) {
        val category: String? = getIntent()?.getStringExtra("category")
        val subCategory: String? = getIntent()?.getStringExtra("subCategory")

        // When there is no category extra, the addiction is null. It is still passed on to the
        // view model before the routing check below.
        val addiction: Addiction? = category?.let { Addiction.addictionToModel(it, subCategory) }
        viewModelDelegate.setSelectedAddiction(addiction)
        when {
            // Notification routing runs only once the view model holds an addiction (applying its
            // tabs resets navigation) and when no addiction came with the intent or it is the same
            // one; otherwise the intent is left for a later pass once tabs for that addiction are applied.
            viewModelDelegate.addictionSelectedState.value != null &&
                (addiction == null || viewModelDelegate.addictionSelectedState.value == addiction) -> {
                startNotificationDeepLink(intent)
            }
            else -> return
        }
    }

    private fun startNotificationDeepLink(intent: Intent?) {
        val notificationId: String? = intent?.getStringExtra("notificationId")
        val categoryId: String? = intent?.getStringExtra("categoryId")
        // A thread id that is not numeric becomes null, so no notification is cancelled.
        val threadId = try { intent?.getStringExtra("threadId")?.toInt() } catch (e: NumberFormatException) { null }
        val uri = intent?.getStringExtra("uri")
        val itblCampaignTemplate = intent?.getStringExtra("itbl")
        // The sent-time extra is a Long narrowed to Int. It is 0 when absent.
        val messageId: Int = intent?.getLongExtra("google.sent_time", 0)?.toInt() ?: 0

        if (itblCampaignTemplate != null){
        // Launched on lifecycleScope, so the tracking call is cancelled if the activity is
        // destroyed first.
        lifecycleScope.launch { viewModelDelegate.trackIterableAnalytics(itblCampaignTemplate, messageId, uri) }
        }

        if (categoryId != null) {
            // The notification id is sent as an empty string when absent; the category id is
            // required for the event.
            viewModelDelegate.analyticsService.trackEvent(
                AnalyticsTracker.AnalyticsEvent.PushOpened,
                mapOf(
                    Pair("notificationId", notificationId ?: ""),
                    Pair("categoryId", categoryId)
                )
            )
        }
        if (threadId != null) {
            notificationManager.cancel(threadId)
        }

        val url = intent?.data
        val urlHost = url?.host
        if (url != null) {
            routeDeepLink(urlHost, url)

            // Consuming the deep link so that subsequent loads of the activity do not follow the deeplink
            intent?.data = null
        } else if (uri != null) {
            // keep only the part of the link after the domain
            val uri2 = uri.substring(uri.indexOf("com/") + 4, uri.length).toUri()
            routeDeepLink(uri2.toString(), uri2)
            // Replacing the extras drops the uri extra, so the next onResume pass does not route
            // it again.
            intent?.replaceExtras(Bundle())
        }
    }

    /**
     * Links whose host equals the app-link host string are resolved by the view model. Any other
     * non-null host goes to the router, tagged as coming from a notification. A null host is
     * dropped.
     */
    private fun routeDeepLink(urlHost: String?, url: Uri) {
        when (urlHost) {
            getString(R.string.app_link_host_links) -> {
                viewModelDelegate.resolveDeepLink(url)
            }
            else -> {
                val parameters = mutableMapOf(Pair("Path", url.toString()), Pair("Source", "Notification"))
                if (urlHost != null) {
                    deepLinkRouter.handleDeepLink(urlHost, url, parameters)
                }
            }
        }
    }

    override fun onBackPressed() {
        // With a single back-stack entry the activity closes instead of popping that entry.
        if (supportFragmentManager.backStackEntryCount == 1) {
            finish()
        } else {
            super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        if ((getSystemService(Context.KEYGUARD_SERVICE) as KeyguardManager).isKeyguardLocked) {
            unlockScreen()
        }

        // Registering the view model as a lifecycle observer lets it follow this activity's
        // lifecycle callbacks.
        lifecycle.addObserver(viewModelDelegate)
        viewBinding.viewModel = viewModelDelegate

        // Events are delivered only while the activity is at least started, per LiveData
        // observation rules.
        viewModelDelegate.getEvents().observe(this@MainActivity, ::eventReceived)

        notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        val navHostFragment = supportFragmentManager.findFragmentById(R.id.mainFragmentLayout) as NavHostFragment

        // The graph is inflated here rather than from the layout so the destination listener is
        // attached right after it is set.
        navController = navHostFragment.navController as NavHostController
        navController.graph = navController.navInflater.inflate(R.navigation.navigation_main)
        navController.addOnDestinationChangedListener(navigationListener)

        // On a fresh start home is selected; after recreation the bar keeps its restored
        // selection.
        if (savedInstanceState == null) {
            bottomNavigationView.selectedItemId = R.id.homeFragment
        }
    }

    /**
     * Written as a when expression returning Unit, so branches whose last expression has another
     * type end with an explicit Unit.
     */
    private fun eventReceived(c: MainViewModel.ViewState): Unit = when (c) {
        Loading -> {
            refreshFragments()
        }
        Dismissed -> {
            startActivity(Intent(this, QuitDatePreparationActivity::class.java))
        }
        Retry -> {
            startActivity(Intent(this, OurCommitmentActivity::class.java))
        }
        Logout -> {
            startActivity(Intent(this, QuitDateConfirmActivity::class.java))
        }
        is TabsConfigured -> {
            applyAddictionTabs(c.addiction, c.addictionTabs)
        }
        is ChatBadgeShown -> {
            // The check-in badge marks the progress tab; unread coach messages (next branch) mark
            // the chat tab.
            bottomNavigationView.getOrCreateBadge(R.id.tobaccoProgressFragment).setVisible(c.chatBadgeShown)
        }
        is ChatBadgeHidden -> {
            bottomNavigationView.getOrCreateBadge(R.id.chatFragment).setVisible(c.chatBadgeHidden)
        }
        is DeepLink -> {
            // A null url throws on !! and is logged; the branch then does nothing.
            val url = try {
                c.url!!.toUri()
            } catch (e: NullPointerException) {
                Logger.log(e)
                null
            }

            url?.apply {
                // For a path "/journey/x" the router key is "journey/x". The query string, or ""
                // when absent, is passed as Parameters.
                val trimmedPath = this.path?.removePrefix("/") ?: ""
                deepLinkRouter.handleDeepLink(trimmedPath, url,
                    mutableMapOf(Pair("Path", trimmedPath),
                        Pair("Source", "Iterable"),
                        Pair("Parameters", this.query ?: "")))
            }
            Unit
        }
        is AnnouncementShown -> {
            val announcement = c.announcement
            // The announcement is marked seen before the dialog appears, so it counts as seen even
            // if the dialog is never interacted with.
            viewModelDelegate.markAnnouncementSeen(announcement.id)
            // The click handlers need the dialog and the dialog needs the handlers. The empty
            // holder is passed first and filled once the dialog exists, so handlers must read it
            // when clicked.
            val announcementDialog = Ref.ObjectRef<AnnouncementDialogFragment?>()
            val dialog = AnnouncementDialogFragment(AnnouncementState(
                context = this,
                config = announcement,
                onPrimary = AnnouncementPrimaryClick(announcementDialog, this, announcement),
                onSecondary = AnnouncementSecondaryClick(this, announcement, announcementDialog),
                onDismiss = AnnouncementCloseClick(announcementDialog, this, announcement)
            ))
            announcementDialog.element = dialog
            dialog.show(supportFragmentManager, "AnnouncementDialogFragment")
            analyticsService.logPageWithProperties(AnalyticsTracker.AnalyticsPage.Announcement, mapOf("announcement_id" to announcement.id))
        }
        is ShowBellaVio -> {
            navController.navigate(R.id.navigate_to_care_update, null)
            Unit
        }
    }

    private fun applyAddictionTabs(addiction: Addiction, addictionTabs: Map<Int, Boolean>) {
        // Clearing first stops the inflated menu from being appended to the previous addiction's
        // items.
        bottomNavigationView.menu.clear()

        val menuId = when (addiction) {
            Addiction.Cigarettes, Addiction.Vaping, Addiction.Smokeless -> R.menu.bottom_navigation_main_tobacco
            else -> R.menu.bottom_navigation_main
        }

        bottomNavigationView.inflateMenu(menuId)

        bottomNavigationView.menu.apply {
            forEach {
                // Tabs absent from the map stay visible. For example, a map with only chatFragment
                // mapped to false hides chat and shows every other item.
                it.isVisible = addictionTabs[it.itemId] ?: true
            }
        }

        // Bound after inflation so the new menu items are linked to the navigation controller.
        bottomNavigationView.setupWithNavController(navController)

        navController.apply {
            // Popping the whole main_navigation graph inclusively clears any earlier stack before
            // home is opened.
            popBackStack(R.id.main_navigation, true)
            navigate(R.id.homeFragment)
            // Now that the view model holds the addiction, this pass can route notification extras
            // and deep links.
            handleIntent(this@MainActivity.intent)
        }
    }

    override fun onDestroy() {
        // If onCreate never set navController, the lateinit access throws. That exception is
        // logged so super.onDestroy still runs.
        try {
            deepLinkRouter.scope.cancel()
            navController.removeOnDestinationChangedListener(navigationListener)
        } catch (exception: Exception) {
            Logger.log(exception)
        }
        super.onDestroy()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Replacing the stored intent lets the onResume that follows process the new extras and
        // data.
        setIntent(intent)
    }

    override fun onOptionsItemSelected(item: MenuItem) =
        item.onNavDestinationSelected(navController) ||
                super.onOptionsItemSelected(item)

    @SuppressLint("CheckResult")
    override fun onResume() {
        // Any exception here is logged, including one thrown by super.onResume, so resume
        // continues instead of crashing.
        try {
            super.onResume()
            // The view model is reset to idle before the intent is examined.
            viewModelDelegate.idle()
            handleIntent(intent)
        } catch (exception: Exception) {
            Logger.log(exception)
        }
    }

    override fun refresh() = refreshFragments()

    private fun refreshFragments() {
        //scrutinize the list of fragments
        val fragmentList = supportFragmentManager.primaryNavigationFragment?.childFragmentManager?.fragments

        // refresh each fragment
        fragmentList?.let {
            for (fragment in fragmentList) {
                if (fragment is RefreshableFragment) {
                    fragment.onRefresh()
                }
            }
        }
    }

    /**
     * This property initializer runs during construction, so the listener exists before onCreate
     * registers it.
     */
    private val navigationListener = NavController.OnDestinationChangedListener { _, _, arguments ->
        bottomNavigationView.isVisible = arguments?.getBoolean("ShowNavBar", true) ?: true
        // Destinations without arguments show the bar and hide the connection banner;
        // per-destination arguments override either default.
        viewModelDelegate.connectionBannerVisible.set(arguments?.getBoolean("ShowConnectionBanner", false) ?: false)
    }

}
