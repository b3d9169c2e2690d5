/*
 * Shows the stats detail screen: the layout is bound to a StatsDetailViewModel, and the view
 * model's Close action is turned into a back press.
 */
package co.talvivia.v2.quitgenius.view.progress

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import co.talvivia.v2.quitgenius.R
import co.talvivia.v2.quitgenius.modelview.progress.StatsDetailViewModel
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.StatsDetailBinding

@AndroidEntryPoint
class StatsDetailActivity : Hilt_StatsDetailActivity() {

    private lateinit var viewModel: StatsDetailViewModel
    private lateinit var binding: StatsDetailBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_stats_detail)
        // A ViewModelProvider keyed to this activity returns the same view model instance after a
        // configuration change, so its state survives rotation.
        viewModel = ViewModelProvider(this)[StatsDetailViewModel::class.java]
        binding.statsViewModel = viewModel
        viewModel.events.observe(this, ::eventReceived)
    }

    private fun eventReceived(event: StatsDetailViewModel.StatsDetailAction) = when (event) {
        StatsDetailViewModel.StatsDetailAction.Close -> {
            // Back navigation is used rather than a direct finish, so the activity's normal back
            // handling applies.
            onBackPressed()
        }
    }
}
