/*
 * Renders a profile and settings screen in Jetpack Compose inside a fragment, and reports the page
 * to analytics each time the fragment resumes. onCreateView hosts a ComposeView whose content is
 * SettingsScreen. SettingsScreen reads state from a ProfileViewModel and a LogoutViewModel and
 * passes values and callbacks down to the row composables. Settings rows start other activities, a
 * Custom Tab, an email chooser or a navigation action, while the daily reminder row flips a
 * locally remembered flag and then invokes ReminderToggleAction. Logging out goes through a
 * confirmation dialog. Once the logout state reports success, the screen clears the current back
 * stack entry's view models and starts SplashActivity.
 */
package co.talvivia.v2.quitgenius.view.settings.profile

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.browser.customtabs.CustomTabsIntent
import androidx.compose.foundation.background
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.AlertDialog
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.fragment.findNavController
import co.talvivia.v2.quitgenius.QuitGeniusApp
import co.talvivia.v2.quitgenius.R
import co.talvivia.v2.quitgenius.model.user.User
import co.talvivia.v2.quitgenius.modelview.LogoutViewModel
import co.talvivia.v2.quitgenius.view.SplashActivity
import co.talvivia.v2.quitgenius.view.settings.EditProfileActivity
import dagger.hilt.android.AndroidEntryPoint
import java.text.MessageFormat
import javax.inject.Inject
import app.addiction.AddictionItem
import app.service.AnalyticsTracker
import app.service.AnalyticsTracker.AnalyticsPage
import components.BackButton
import app.preview.expandable.ButtonWithText
import app.preview.expandable.ElevatedButtonWithText
import components.ItemDivider
import app.preview.expandable.SelectableOption
import components.SettingsItem
import components.SwitchOption
import logging.Logger
import app.ui.theme.AppTypography as AppTextStyles

@AndroidEntryPoint
class ProfileFragment : Hilt_ProfileFragment() {

    /**
     * Hilt sets this field; because it is lateinit, reading it before injection throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var analyticsService: AnalyticsTracker

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Create ComposeView
        return ComposeView(requireContext()).apply {
            // Dispose composition when fragment's view is destroyed
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
            )
            // The composables are members of this fragment, so their click lambdas can call
            // startActivity, getString and findNavController on it directly.
            setContent {
                SettingsScreen(this@ProfileFragment)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, so returning from EditProfileActivity, the browser tab or the
        // mail app logs the Profile page again.
        analyticsService.logPage(AnalyticsPage.Profile)
    }

    /**
     * Shows one selectable chip per item in a row that scrolls sideways when it overflows. Each
     * chip's highlight comes from the item's isSelected, so a click only reports the item, and the
     * highlight changes only when the caller supplies an updated list.
     */
    @Composable
    fun ProfileItemList(
        items: List<AddictionItem>,
        modifier: Modifier = Modifier,
        onItemClick: (AddictionItem) -> Unit = { },
    ) {
        // Horizontally scrolling row containing all items
        Row(
            modifier = Modifier.horizontalScroll(rememberScrollState()),
            horizontalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            // Iterate through each item in the list
            for (item in items) {
                SelectableOption(
                    selected = item.isSelected,
                    onClick = { onItemClick(item) },
                    text = item.name,
                    beanImage = item.icon,
                    beanImageColor = item.color
                )
            }
        }
    }

    /**
     * Draws a black scrim at 60 percent alpha across the screen, with an AlertDialog holding Yes
     * and No buttons. Yes calls onConfirm, while No, tapping outside and back all call onDismiss.
     */
    @Composable
    fun LogoutDialogs(
        modifier: Modifier = Modifier,
        onConfirm: () -> Unit = { },     // Called when the yes button is clicked
        onDismiss: () -> Unit = { },     // Called when the no button is clicked or the dialog is dismissed
    ) {
        // Dimmed scrim behind the dialog
        Column(
            modifier = Modifier
                .zIndex(1f)
                .fillMaxSize()
                .background(colorResource(R.color.primary_default_black).copy(alpha = 0.6f))
        ) {
            // The AlertDialog opens in its own window, so the zIndex only lifts the scrim above
            // sibling layouts drawn after it, such as the settings Box.
            AlertDialog(
                onDismissRequest = { onDismiss() },
                buttons = {
                    val yesText = stringResource(R.string.buttonYes)
                    ButtonWithText(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = 24.dp)
                            .padding(bottom = 8.dp),
                        onClick = onConfirm,
                        text = yesText,
                    )
                    val noText = stringResource(R.string.buttonNo)
                    ElevatedButtonWithText(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = 24.dp)
                            .padding(bottom = 24.dp),
                        onClick = onDismiss,
                        text = noText,
                        enabled = true
                    )
                },
                title = { Text(stringResource(R.string.settingsLogoutButton)) },
                text = { Text(stringResource(R.string.settingsLogoutMessage)) }
            )
        }
    }


    /**
     * A single tappable settings entry followed by a divider. The text and iconRes defaults apply
     * only when a caller omits them.
     */
    @Composable
    fun SettingsRow(
        modifier: Modifier = Modifier,
        text: String = "Brightpath",
        iconRes: Int = R.drawable.logo_p,
        onClick: () -> Unit = { },
    ) {
        Column {
            SettingsItem(
                text = text,
                textStyle = AppTextStyles.body,
                iconRes = iconRes,
                onClick = { onClick() }
            )
            ItemDivider()
        }
    }

    /**
     * Works like SettingsRow but overlays a switch at the end of the row. Tapping the row and
     * flipping the switch both call onToggle, and the switch position follows checked rather than
     * any state of its own.
     */
    @Composable
    fun SettingsToggleRow(
        modifier: Modifier = Modifier,
        text: String = "Brightpath",
        iconRes: Int = R.drawable.logo_p,
        checked: Boolean = false,
        onToggle: () -> Unit = { }
    ) {
        Column {
            // The Box stacks the switch on top of the full-width item, and CenterEnd pins it to
            // the right edge.
            Box(
                modifier = Modifier.fillMaxWidth(),
                contentAlignment = Alignment.CenterEnd
            ) {
                SettingsItem(
                    text = text,
                    textStyle = AppTextStyles.body,
                    iconRes = iconRes,
                    onClick = { onToggle() }
                )

                // Trailing switch
                SwitchOption(
                    checked = checked,
                    onCheckedChanged = { onToggle() }
                )
            }
            ItemDivider()
        }
    }


    /**
     * Builds the list of settings entries. Every entry except the reminder toggle, the rate row
     * and the version line performs its side effect right here, using the fragment's context.
     */
    @Composable
    fun SettingsContent(
        modifier: Modifier = Modifier,
        user: User? = null,
        onRateClick: () -> Unit = {},
        isReminderSet: Boolean = false,
        onReminderClick: () -> Unit = {}
    ) {
        Column(modifier = modifier) {
            Spacer(modifier = Modifier.height(32.dp))

            Divider(
                color = colorResource(R.color.ui_element_divider),
                thickness = 1.dp
            )

            // Opens EditProfileActivity as a separate activity; coming back from it resumes this
            // fragment.
            SettingsRow(
                text = stringResource(R.string.settingsEditProfile),
                iconRes = R.drawable.ic_profile,
                onClick = { startActivity(Intent(requireActivity(), EditProfileActivity::class.java)) }
            )

            // checked comes from the view model's isReminderSet rather than the local flag that
            // SettingsScreen flips, so the switch moves only after that state changes.
            SettingsToggleRow(
                text = stringResource(R.string.settingsDailyReminder),
                iconRes = R.drawable.ic_clock,
                checked = isReminderSet,
                onToggle = {
                    onReminderClick()
                }
            )

            SettingsRow(
                text = stringResource(R.string.settingsRateButton),
                iconRes = R.drawable.ic_heart,
                onClick = {  onRateClick() }
            )

            // Opens the support link in a Custom Tab that shows the page title, with the toolbar
            // in the primary colour. OR-ing in 0xff shl 24 sets the alpha byte, so a resource
            // colour of 0x00336699 becomes the opaque 0xFF336699.
            SettingsRow(
                text = stringResource(R.string.onboard_subscription_info_faq),
                iconRes = R.drawable.ic_message_outlined ,
                onClick = {
                    val builder = CustomTabsIntent.Builder()
                    val color: Int = ContextCompat.getColor(requireContext(), R.color.colorPrimary)
                    builder.setToolbarColor(color or (0xff shl 24))
                    builder.setShowTitle(true)
                    val customTabsIntent: CustomTabsIntent = builder.build()
                    customTabsIntent.launchUrl(
                        requireActivity(),
                        Uri.parse(getString(R.string.settingsSupportLink))
                    )
                }

            )

            // The id is read during composition, so the feedback lambda captures the id from the
            // last recomposition; a null user yields a null id.
            val id: String? = user?.id
            SettingsRow(
                text = stringResource(R.string.settingsFeedbackButton),
                iconRes = R.drawable.ic_happy,
                onClick = {
                    val to: String = getString(R.string.emailFeedback)
                    val subject: String = MessageFormat.format(
                        getString(R.string.emailFeedbackTitle), id,
                        QuitGeniusApp.getVersionName(requireContext())
                    )
                    val intent: Intent = Intent(Intent.ACTION_SEND)
                    intent.setType("message/rfc822")
                    intent.putExtra(Intent.EXTRA_EMAIL, arrayOf(to))
                    intent.putExtra(Intent.EXTRA_SUBJECT, subject)
                    intent.putExtra(Intent.EXTRA_TEXT, "")
                    try {
                        // MessageFormat fills the subject template's placeholders with the user id
                        // and the app version name. The message/rfc822 type narrows the chooser to
                        // apps that accept that type.
                        val chooserIntent: Intent = Intent.createChooser(
                            intent,
                            getString(R.string.emailAppSelection)
                        )
                        startActivity(chooserIntent)
                    } catch (e: ActivityNotFoundException) {
                        // If no activity can handle the chooser, the error is logged and the tap
                        // has no visible effect.
                        Logger.logError(e)
                    }
                }
            )

            // The support entry appears only when the user's tier equals 3; a null user or any
            // other tier hides it.
            if (user?.tier == 3) {
                SettingsRow(
                    text = stringResource(R.string.settingsSupport),
                    iconRes = R.drawable.ic_mail,
                    onClick = {
                        findNavController()
                            .navigate(R.id.navigate_to_support)
                    }
                )
            }

            // No onClick is passed, so this row uses the default no-op callback. The two values
            // fill the version string resource's format arguments.
            SettingsRow(
                text = stringResource(R.string.settingsVersion, "24.26", 8480),
                iconRes = R.drawable.ic_info,
            )

        }
    }

    /**
     * viewModel() scopes both view models to the nearest ViewModelStoreOwner, so recomposition
     * keeps returning the same instances.
     */
    @Composable
    fun SettingsScreen(
        profile: ProfileFragment,
        viewModel: ProfileViewModel = viewModel(),
        logoutViewModel: LogoutViewModel = viewModel()
    ) {
        // Collect state from ViewModel
        val uiState = viewModel.uiStateFlow.collectAsState()
        // uiState is kept as a State object as well as delegated, because ReminderToggleAction
        // receives the State itself.
        val state by uiState
        val logoutState by logoutViewModel.stateFlow.collectAsState()

        // Dialog state
        val showLogoutDialog = remember { mutableStateOf(false) }
        // remember without a key captures isReminderSet from the first composition only, so later
        // state changes do not reset this flag. Only the reminder toggle changes it, flipping it
        // before ReminderToggleAction is built so the action sees the new value.
        val isReminderEnabled = remember { mutableStateOf(state.isReminderSet) }

        val scrollState = rememberScrollState()

        // Handle logout navigation
        if (logoutState.loggedOutState) {
            // Keyed on Unit, this effect runs once while loggedOutState stays true, not on every
            // recomposition.
            LaunchedEffect(Unit) {
            try {
                // Clears the view models held by the current navigation back stack entry before
                // starting SplashActivity. If any step throws, including a missing entry, the
                // error is logged and the splash screen does not start.
                profile.findNavController().currentBackStackEntry!!.viewModelStore.clear()
                SplashActivity.start(profile.requireContext())
            } catch (e: Exception) {
                Logger.logError(e)
            }
            }
        } else if (showLogoutDialog.value) {
            // Because this is an else branch, the dialog disappears as soon as logout succeeds.
            // Confirming calls logout and hides the dialog immediately, without waiting for the
            // result.
            LogoutDialogs(
                modifier = Modifier.fillMaxSize(),
                onConfirm = {
                    logoutViewModel.logout()
                    showLogoutDialog.value = false
                },
                onDismiss = { showLogoutDialog.value = false }
            )
        }

        // The logout button is aligned to the bottom of this Box, outside the scrolling column, so
        // it stays in place while the content scrolls.
        Box(modifier = Modifier.padding(24.dp).fillMaxSize()) {
            // The 54 dp bottom padding keeps the last rows from sitting under the logout button.
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(bottom = 54.dp)
                    .verticalScroll(scrollState),
                verticalArrangement = Arrangement.Center
            ) {
                // Pops this fragment off the navigation back stack.
                BackButton(
                    onClick = { profile.findNavController().popBackStack() }
                )

                Text(
                    text = stringResource(R.string.profile),
                    modifier = Modifier.padding(top = 40.dp, bottom = 32.dp),
                    style = AppTextStyles.title
                )

                // Selecting an item only notifies the view model; the new selection shows once
                // uiStateFlow emits an updated list.
                ProfileItemList(
                    items = state.addictions,
                    modifier = Modifier.padding(bottom = 32.dp),
                    onItemClick = { item -> viewModel.onAddictionSelected(item) }
                )

                // Main content container with all settings sections
                SettingsContent(
                    user = state.user,
                    onRateClick = { viewModel.rateApp() },
                    isReminderSet = state.isReminderSet,
                    onReminderClick = {
                        isReminderEnabled.value = !isReminderEnabled.value
                        ReminderToggleAction(isReminderEnabled, profile, viewModel, uiState)()
                    }
                )

                // Adds a final gap so the last row ends clear of the scroll limit.
                Spacer(modifier = Modifier.height(16.dp))
            }

            // Logout button at bottom
            ButtonWithText(
                modifier = Modifier.align(Alignment.BottomCenter),
                onClick = { showLogoutDialog.value = true },
                text = stringResource(R.string.settingsLogoutButton)
            )
        }
    }

}
