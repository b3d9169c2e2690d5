/*
 * Hosts the settings screen. It routes each SettingsAction from a view model scoped to the
 * settings navigation graph to an activity, a browser tab, a feedback email chooser or a
 * navigation step. The binding is inflated in onCreateView and given the view model in
 * onViewCreated. The view model also observes this fragment's lifecycle from onViewCreated until
 * onDestroy. Each resume logs the Settings page to analytics.
 */
package co.talvivia.v2.quitgenius.view.settings

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.navigation.fragment.findNavController
import app.databinding.SettingsBinding
import app.service.AnalyticsTracker
import callback.RatingCallback
import co.talvivia.v2.quitgenius.R
import co.talvivia.v2.quitgenius.QuitGeniusApp
import co.talvivia.v2.quitgenius.modelview.settings.SettingsViewModel
import co.talvivia.v2.quitgenius.view.reminder.DailyReminderActivity
import co.talvivia.v2.quitgenius.view.settings.devoptions.DevOptionsActivity
import logging.Logger
import rating.RatingTaskHolder
import java.text.MessageFormat
import javax.inject.Inject

class SettingsFragment : Hilt_SettingsFragment() {

    // Scoped to the settings navigation graph's back stack entry
    val viewModel: SettingsViewModel by hiltNavGraphViewModels(R.id.navigation_settings)
    /**
     * Assigned in onCreateView. onViewCreated runs after it, so the binding is ready there.
     */
    private lateinit var binding: SettingsBinding

    /**
     * Filled by Hilt field injection. It must be set before onResume, which uses it.
     */
    @Inject
    lateinit var analyticsService: AnalyticsTracker

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_settings, container, false)
        return binding.root
    }

    override fun onDestroy() {
        // Undoes the addObserver call in onViewCreated. Both use the fragment lifecycle rather
        // than the view lifecycle, so the observer survives view recreation until the fragment
        // itself is destroyed.
        lifecycle.removeObserver(viewModel)
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        // Fires on every resume, so coming back from any screen launched below logs the page
        // again.
        analyticsService.logPage(AnalyticsTracker.AnalyticsPage.Settings)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.viewModel = viewModel
        // Tied to the view lifecycle, so a recreated view does not stack a second observer.
        viewModel.events.observe(viewLifecycleOwner) {
            when (it) {
                SettingsViewModel.SettingsAction.Logout -> requireActivity().onBackPressed()
                is SettingsViewModel.SettingsAction.OpenUrl -> {
                    val marketingContent = it.value
                    val emailList = getString(R.string.emailFeedback)
                    val message = getString(R.string.emailFeedbackTitle)
                    val versionName = QuitGeniusApp.getVersionName(requireContext())
                    // Fills placeholder {0} with the action's value and {1} with the app version.
                    // For example, a pattern "Feedback {0} v{1}" with "x" and "2.3" gives
                    // "Feedback x v2.3".
                    val subject = MessageFormat.format(message, marketingContent, versionName)
                    val i = Intent(Intent.ACTION_SEND)
                    // This MIME type limits the chooser to apps that handle email messages.
                    i.type = "message/rfc822"
                    // EXTRA_EMAIL takes a String array, even for a single address.
                    i.putExtra(Intent.EXTRA_EMAIL, arrayOf(emailList))
                    i.putExtra(Intent.EXTRA_SUBJECT, subject)
                    i.putExtra(Intent.EXTRA_TEXT, "")
                    try {
                        val intent = Intent.createChooser(i, getString(R.string.emailAppSelection))
                        startActivity(intent)
                    } catch (ex: ActivityNotFoundException) {
                        Logger.log(ex)
                    }
                }
                SettingsViewModel.SettingsAction.OpenAccount -> {
                    startActivity(Intent(requireActivity(), EditProfileActivity::class.java))
                }
                SettingsViewModel.SettingsAction.OpenFaq -> {
                    startActivity(Intent(requireActivity(), DevOptionsActivity::class.java))
                }
                SettingsViewModel.SettingsAction.OpenRate -> {
                    RatingTaskHolder.buildInstance().execute(requireActivity(), RatingCallback(this))
                }
                SettingsViewModel.SettingsAction.OpenSupportLink -> {
                    val activity = requireActivity()
                    val builder = CustomTabsIntent.Builder()
                    val backgroundColor = ContextCompat.getColor(requireContext(), R.color.colorPrimary)
                    builder.setToolbarColor(backgroundColor)
                    builder.setShowTitle(true)
                    // Opens the support link in a Custom Tab with the primary color as the toolbar
                    // color and the page title shown.
                    builder.build().launchUrl(activity, Uri.parse(getString(R.string.settingsSupportLink)))
                }
                SettingsViewModel.SettingsAction.OpenSupport -> findNavController().navigate(R.id.navigate_to_support, null)
                SettingsViewModel.SettingsAction.OpenDailyReminder -> {
                    startActivity(Intent(requireActivity(), DailyReminderActivity::class.java))
                }
                else -> {}
            }
        }
        // A newly added observer is brought up to the lifecycle's current state. Adding the same
        // observer again after view recreation is ignored by the registry.
        lifecycle.addObserver(viewModel)
    }
}
