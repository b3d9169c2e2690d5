/*
 * Shows the home screen of whichever program the user is enrolled in: it picks that program's view
 * model, renders its component cards in a RecyclerView, and hosts two Compose areas, a splash
 * header and a tooltip footer. The view model talks back through `events`, which `eventReceived`
 * turns into navigation actions or activity launches. `userActionFlow` on the view model is set
 * true while the fragment is resumed and visible, and false once it pauses. The layout binding is
 * created in `onCreateView` and must exist before `onViewCreated` wires the view model and the
 * list to it.
 */
package co.talvivia.v2.quitgenius.view.home.shared

import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.widget.Toast
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomnavigation.BottomNavigationView
import dagger.hilt.android.AndroidEntryPoint
import app.callbacks.BindingUtils.bind
import app.callbacks2.onEventCoroutine
import app.databinding.HomeBinding
import app.journey.ui.ComponentAdapter
import app.service.AnalyticsTracker
import app.ui.DateFormatter.now
import app.ui.theme.PelagoTheme as AppTheme
import app.bulletpoints.Refreshable
import app.mvvm.ViewModelEvent
import co.talvivia.v2.quitgenius.AppEvents
import co.talvivia.v2.quitgenius.R
import co.talvivia.v2.quitgenius.model.craving.CravingTool
import co.talvivia.v2.quitgenius.model.intention.Intention
import co.talvivia.v2.quitgenius.view.appointment.AppointmentDetailActivity
import co.talvivia.v2.quitgenius.view.appointment.AppointmentsActivity
import co.talvivia.v2.quitgenius.view.checkin.PostQuitDateSmokeNo28DaysActivity
import co.talvivia.v2.quitgenius.view.checkin.PostQuitDateSmokeNo84DaysActivity
import co.talvivia.v2.quitgenius.view.checkin.PostQuitDateSmokeNoAnswerActivity
import co.talvivia.v2.quitgenius.view.common.FullscreenVideoActivity
import co.talvivia.v2.quitgenius.view.diary.ObnoVoActivity
import co.talvivia.v2.quitgenius.view.belnenex.BelneNexActivity
import co.talvivia.v2.quitgenius.view.home.shared.splash.HomeSplashViewModel
import co.talvivia.v2.quitgenius.model.user.Addiction
import co.talvivia.v2.quitgenius.view.home.alcohol.EvviNoViewModel
import co.talvivia.v2.quitgenius.view.home.cannabis.CannabisViewModel
import co.talvivia.v2.quitgenius.view.home.opioids.OpioidsHomeViewModel
import co.talvivia.v2.quitgenius.view.home.tobacco.TobaccoHomeViewModel
import co.talvivia.v2.quitgenius.view.main.MainViewModel
import co.talvivia.v2.quitgenius.view.toolbox.DeepBreathingActivity
import co.talvivia.v2.quitgenius.view.toolbox.ToolboxPlayAudioActivity
import co.talvivia.v2.quitgenius.view.videocall.waitingroom.WaitingRoomActivity
import appointment3.AppointmentItem
import javax.inject.Inject
import kotlinx.coroutines.flow.update

@AndroidEntryPoint
class HomeFragment : Hilt_HomeFragment(), Refreshable {
    /**
     * Assigned in `onCreateView`; reading it any earlier throws
     * `UninitializedPropertyAccessException`.
     */
    private lateinit var binding: HomeBinding

    @Inject lateinit var analyticsService: AnalyticsTracker

    @Inject lateinit var sharedPreferences: SharedPreferences

    // The home of the user's program: the view-model map has only the programs' own view models.
    private val homeViewModel: HomeViewModel by lazy {
        // The selection is read once, on first access, and the choice then holds for this
        // fragment's lifetime. A later change to `addictionSelectedState` does not swap the view
        // model. Any value not listed, null included, gets the tobacco home; for example,
        // `Addiction.Cannabis` resolves to `CannabisViewModel`.
        val program = when (activityViewModels<MainViewModel>().value.addictionSelectedState.value) {
            Addiction.Alcohol -> EvviNoViewModel::class.java
            Addiction.Cannabis -> CannabisViewModel::class.java
            Addiction.Opioids -> OpioidsHomeViewModel::class.java
            else -> TobaccoHomeViewModel::class.java
        }
        // The view model is scoped to this fragment, so the header, the footer, data binding and
        // the event observer all share one instance, and it survives configuration changes.
        ViewModelProvider(this)[program]
    }

    /**
     * Scoped to the `main_navigation` graph, so every destination in that graph sees the same
     * splash state.
     */
    val splashViewModel: HomeSplashViewModel by hiltNavGraphViewModels(R.id.main_navigation)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_home, container, false)
        binding.footerView.apply {
            // The composition is disposed when the fragment's view lifecycle is destroyed, not
            // when the view is detached. This keeps it from outliving a recreated view.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent { AppTheme { ShowProfileTooltip(homeViewModel) } }
        }

        binding.headerView.apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                // Each new emission of `state` recomposes the header.
                val state by splashViewModel.state.collectAsState()
                // Event handling runs whether or not the splash is visible. The reset clears the
                // event through `uiState`, while reading goes through `state`.
                HomeSplashContent(state.event) {
                    // clear the handled splash event
                    splashViewModel.uiState.update { it.copy(event = null) }
                }
                // When `visible` is false, nothing is drawn in the header.
                if (state.visible) {
                    AppTheme {
                        HomeSplashComposable(
                            state = state,
                            onAvatarLongPress = { homeViewModel.onProfileClick(this) },
                        )
                    }
                }
            }
        }

        return binding.root
    }

    @Composable
    private fun HomeSplashContent(
        event: HomeSplashViewModel.HomeSplashEvent?,
        onReset: () -> Unit,
    ) {
        // The effect is keyed on the event instance. A new event cancels the previous coroutine
        // and starts another, and null does nothing. Because the same instance would not relaunch,
        // the handled event is cleared to null.
        LaunchedEffect(event) { event?.let { onEventCoroutine(it, onReset) } }
    }

    override fun onPause() {
        super.onPause()
        // Marks the user as inactive as soon as the screen stops being in the foreground.
        homeViewModel.userActionFlow.value = false
    }

    override fun onResume() {
        super.onResume()
        // A fragment that is hidden (for example, behind another tab's fragment) can still resume,
        // and it must not count as active.
        if (isAdded && !isHidden) {
            homeViewModel.userActionFlow.value = true
        }
        // Runs on every resume, whether or not the fragment is hidden.
        analyticsService.logPage(AnalyticsTracker.AnalyticsPage.Home)
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        binding.viewModel = homeViewModel
        // The observer is tied to the fragment's lifecycle, not the view's. When the view is
        // recreated this call repeats, but `Lifecycle` ignores an observer that is already
        // registered.
        lifecycle.addObserver(homeViewModel)

        // Observing with the view lifecycle owner stops delivery once the view is destroyed, so no
        // navigation is attempted without a view.
        homeViewModel.events.observe(viewLifecycleOwner, ::eventReceived)
        val adapter = ComponentAdapter()
        bind(homeViewModel.componentsState, this, adapter)

        binding.cardList.apply {
            layoutManager = LinearLayoutManager(context)
            this.adapter = adapter
        }
    }

    /**
     * The `when` is not exhaustive, so any `ViewModelEvent` of an unlisted type is silently
     * ignored.
     */
    private fun eventReceived(event: ViewModelEvent) {
        when (event) {
            is HomeViewModel.HomeAction.CheckInInput ->
                findNavController().navigate(
                    R.id.navigate_to_check_in_input,
                    bundleOf("date" to now().time, "startedFrom" to event.startedFrom),
                )
            is HomeViewModel.HomeAction.SetQuitDateFlow -> findNavController().navigate(R.id.navigate_to_set_quit_date_flow)
            is HomeViewModel.HomeAction.EditIntention -> navigateToIntention(event.intention)
            is HomeViewModel.HomeAction.NewIntention -> navigateToIntention(null)
            is HomeViewModel.HomeAction.CheckIn -> {
                findNavController().navigate(
                    R.id.navigate_to_check_in,
                    bundleOf("date" to event.date.time, "startedFrom" to "HomeHistoric"),
                )
            }
            is HomeViewModel.HomeAction.ReviewIntentions -> findNavController().navigate(R.id.navigate_to_review_intentions_flow)
            is HomeViewModel.HomeAction.ObnoVo ->
                startActivity(
                    ObnoVoActivity.createIntent(requireContext(), event.value, false, "DiaryHome"),
                )
            is HomeViewModel.HomeAction.Library -> {
                // The library tab is selected first so the bottom bar shows it, and then the
                // navigation runs. If the bar is not found, only the navigation happens.
                val view = requireActivity().findViewById<BottomNavigationView>(R.id.bottomNavigationView)
                view?.selectedItemId = R.id.tobaccoLibraryFragment
                findNavController().navigate(R.id.navigate_to_library_toolbox)
            }
            is HomeViewModel.HomeAction.Profile -> findNavController().navigate(R.id.navigate_to_profile)
            is HomeViewModel.HomeAction.Appointments -> startActivity(Intent(context, AppointmentsActivity::class.java))
            is HomeViewModel.HomeAction.CheckInConfirmation ->
                findNavController().navigate(
                    R.id.navigate_to_check_in_confirmation,
                    bundleOf(
                        "count" to event.content.streakLength,
                        "heading" to event.content.heading,
                        "message" to event.content.message,
                        "abstained" to event.abstained,
                    ),
                )
            is HomeViewModel.HomeAction.CravingTool -> navigateToTool(event.tool, event.position)
            is HomeViewModel.HomeAction.Insights -> findNavController().navigate(R.id.navigate_to_insights, bundleOf("scrollTo" to "trends"))
            is HomeViewModel.HomeAction.IntSelected -> Toast.makeText(requireContext(), event.value, Toast.LENGTH_SHORT).show()
            is HomeViewModel.HomeAction.ShowTooltip -> {
                // `position` must be a valid index into the bottom navigation menu, or `getItem`
                // throws.
                val position = event.position
                val bottomNavigation = activity?.findViewById<BottomNavigationView>(R.id.bottomNavigationView)
                // The tooltip appears 500 ms later, not at once. If there is no bottom bar, no
                // tooltip is scheduled.
                bottomNavigation?.postDelayed(
                    {
                        // The fragment may be detached during the delay, and `requireContext`
                        // would then throw.
                        if (!isAdded) return@postDelayed
                        val menuItem = bottomNavigation.menu.getItem(position)
                        showToolTipForBottomNavigationHighlight(
                            HomeTooltipPrefs(requireContext(), sharedPreferences),
                            position,
                            menuItem.icon,
                            menuItem.title.toString(),
                        )
                    },
                    500,
                )
                // This emit runs immediately, before the delayed tooltip is shown.
                AppEvents.emit(AppEvents.AppEvent.ValueEvent(null))
            }
            is HomeViewModel.HomeAction.PostQuitNoAnswer -> startActivity(Intent(requireContext(), PostQuitDateSmokeNoAnswerActivity::class.java))
            is HomeViewModel.HomeAction.PostQuit28Days -> startActivity(Intent(requireContext(), PostQuitDateSmokeNo28DaysActivity::class.java))
            is HomeViewModel.HomeAction.PostQuit84Days -> startActivity(Intent(requireContext(), PostQuitDateSmokeNo84DaysActivity::class.java))
            is HomeViewModel.HomeAction.AppointmentDetail -> startActivity(AppointmentDetailActivity.createIntent(requireContext(), event.appointmentId))
            is AppointmentItem.Action.Detail -> startActivity(AppointmentDetailActivity.createIntent(requireContext(), event.appointmentId))
            is HomeViewModel.HomeAction.WaitingRoom -> startActivity(WaitingRoomActivity.createIntent(requireContext(), event.appointmentId))
            is AppointmentItem.Action.WaitingRoom -> startActivity(WaitingRoomActivity.createIntent(requireContext(), event.appointmentId))
            is HomeViewModel.HomeAction.OnboardingAppointment ->
                BelneNexActivity.start(
                    requireContext(),
                    BelneNexActivity.Companion.StartDestination.AppointmentBooking,
                )
            is HomeViewModel.HomeAction.PelnoVel ->
                BelneNexActivity.start(
                    requireContext(),
                    BelneNexActivity.Companion.StartDestination.Survey,
                )
            is HomeViewModel.HomeAction.BellaVio -> findNavController().navigate(R.id.navigate_to_care_update)
        }
    }

    /**
     * A null intention starts the flow for creating a new one. A non-null intention opens the edit
     * screen prefilled with its name, duration and creation time in epoch milliseconds.
     */
    private fun navigateToIntention(intention: Intention?) {
        if (intention == null) {
            findNavController().navigate(R.id.navigate_to_set_intention_flow)
        } else {
            findNavController().navigate(
                R.id.navigate_to_set_intention,
                bundleOf(
                    "intentionName" to intention.intentionName,
                    "dayChosen" to intention.duration,
                    "dateCreated" to intention.dateCreated.time,
                    "isEditingIntention" to true,
                ),
            )
        }
    }

    private fun navigateToTool(
        tool: CravingTool,
        position: Int,
    ) {
        // A type other than "animation", "audio" or "video" does nothing.
        when (tool.type) {
            "animation" -> requireActivity().startActivity(DeepBreathingActivity.createIntent(requireContext(), position))
            "audio" -> {
                requireActivity().startActivity(
                    ToolboxPlayAudioActivity.createIntent(context, tool.id, position),
                )
            }
            "video" -> {
                val uri = "android.resource://${context?.packageName}/" + R.raw.breathing_video
                // The request is started on the activity with request code 1, so the result goes
                // to the activity, not to this fragment.
                requireActivity().startActivityForResult(
                    FullscreenVideoActivity.createIntent(context, tool.title, uri, position),
                    1,
                )
            }
        }
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }

    override fun refresh() {
        // The refresh comes from outside this fragment and goes to whichever program view model
        // was chosen on first access.
        homeViewModel.refresh()
    }
}
