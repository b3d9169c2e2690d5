/*
 * Shows the daily check-in layout bound to its view model and observes view-model events while the
 * view exists. On each resume it logs a screen view and a check-in-begun event.
 */
package co.talvivia.v2.quitgenius.view.checkin.daily

import app.mvvm.ViewModelEvent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import co.talvivia.v2.quitgenius.R
import app.databinding.CheckInDailyFragmentBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(Fragment::class)
class CheckInDailyFragment : Hilt_CheckInDailyFragment() {

    private lateinit var binding: CheckInDailyFragmentBinding
    private val viewModel: CheckInDailyViewModel by viewModels()

    companion object {}

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // Passing container gives the root correct layout parameters, while false leaves attaching
        // it to the fragment manager.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_checkin_daily, container, false)
        binding.setViewModel(viewModel)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        // Tied to the view lifecycle, so the observer is removed when the view is destroyed.
        viewModel.events.observe(viewLifecycleOwner, Observer(::eventReceived))
        super.onViewCreated(view, savedInstanceState)
    }

    override fun onResume() {
        super.onResume()
        viewModel.analytics.tracker.trackScreen("CheckInYesNo", null)
        // Location name and editing flag are read at resume time, so returning to this screen logs
        // their current values again.
        viewModel.analytics.tracker.trackEvent(
            "CheckInBegun",
            mapOf(
                "Location" to viewModel.location.name,
                "IsEditing" to viewModel.isEditing,
            ),
        )
    }

    private fun eventReceived(value: ViewModelEvent) {
    }
}
