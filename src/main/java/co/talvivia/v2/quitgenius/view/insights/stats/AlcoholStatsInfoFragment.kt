/*
 * Shows the alcohol check-in info screen from a layout, logs it as a page view, and closes by
 * popping the navigation back stack. binding is set in onCreateView and read in onViewCreated, so
 * the view must exist before the close listener is attached.
 */
package co.talvivia.v2.quitgenius.view.insights.stats

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.findNavController
import app.databinding.ImageButtonRowBinding
import app.service.AnalyticsTracker
import co.talvivia.v2.quitgenius.R
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class AlcoholStatsInfoFragment : Hilt_AlcoholStatsInfoFragment() {

    lateinit var binding: ImageButtonRowBinding

    @Inject
    lateinit var analyticsService: AnalyticsTracker

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_check_in_alcohol_info, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Logged each time the view is created, including when the view is rebuilt on returning
        // from the back stack.
        analyticsService.logPage(AnalyticsTracker.AnalyticsPage.CheckInStatsMoreInfo)


        binding.closeButton.setOnClickListener {
            findNavController().popBackStack()
        }
    }

    companion object {
        const val initialCount: Int = 0
    }

}
