/*
 * Shows the startup screen and turns events from a view model, shared across the splash navigation
 * graph, into the app's next step. onCreate tints the status bar, caches the NavController and
 * then observes the event stream, sending each event through eventReceived. A user-info-loaded
 * event hands off to MainActivity, passing on the launching intent's data and extras, and finishes
 * this activity. The other events go to login, pop the back stack or show an error dialog.
 */
package co.talvivia.v2.quitgenius.view

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.lifecycle.Observer
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import co.talvivia.v2.quitgenius.R
import co.talvivia.v2.quitgenius.modelview.StartupViewModel
import co.talvivia.v2.quitgenius.view.main.MainActivity
import dagger.hilt.android.AndroidEntryPoint
import app.navigation.StartupDismissListener
import app.navigation.StartupDialogClickListener
import androidx.navigation.fragment.NavHostFragment
import app.ui.ColorUtils

@AndroidEntryPoint
class StartupFragment : Hilt_StartupFragment(R.layout.fragment_startup) {

    // shared by all destinations of the splash navigation graph
    private val viewModel: StartupViewModel by hiltNavGraphViewModels(R.id.splash_navigation)

    companion object {
        const val INITIAL_VALUE = 0
    }

    lateinit var navController: NavController

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        ColorUtils.applyStatusBarColor(
            requireActivity().window,
            ContextCompat.getColor(requireContext(), R.color.background_yello)
        )

        // Must be assigned before the observer below is registered, because eventReceived uses
        // navController for the proceed and initial events.
        navController = findNavController()

        // Observing with the fragment itself as lifecycle owner means events arrive only while the
        // fragment is at least started.
        viewModel.getEvents().observe(this, Observer {
            eventReceived(it)
        })

    }

    private fun eventReceived(event: StartupViewModel.StartupEvent) {

        if (event is StartupViewModel.StartupEvent.UserInfoLoadedEvent) {
            val activity = requireActivity()
            // This is null when the app was launched without a URI. It is copied either way so
            // MainActivity sees the same launch data.
            val data: Uri? = activity.intent.data

            val notesIntent = Intent(context, MainActivity::class.java)
            notesIntent.data = data
            activity.intent.extras?.let {
                notesIntent.putExtras(it)
            }
            startActivity(notesIntent)
            // Finishing removes the startup activity, so pressing back in MainActivity does not
            // return here.
            activity.finish()

        } else if (event == StartupViewModel.StartupEvent.ProceedEvent) {
            navController.navigate(R.id.navigate_to_login, null)
        } else if (event == StartupViewModel.StartupEvent.InitialEvent) {
            // An initial event removes the current destination instead of moving forward.
            navController.popBackStack()
        } else if (event is StartupViewModel.StartupEvent.StartupErrorEvent) {
            val buttonTitlePositive =
                "Update now"

            // The button tap and the dismissal are handled by the listener classes, each given
            // this fragment.
            AlertDialog.Builder(requireContext()).apply {
                setMessage(event.message)
                setPositiveButton(
                    buttonTitlePositive,
                    StartupDialogClickListener(this@StartupFragment)
                )
                setOnDismissListener(StartupDismissListener(this@StartupFragment))
            }.show()
        }

    }

}
