/*
 * Hosts the diary entries list. It binds the layout to a ProgressViewModel2 built by
 * ObnoVoEntriesViewModelFactory, adds an ObnoVoEntriesComponent to the container in code, and
 * finishes when the close button is tapped.
 */
package co.talvivia.v2.quitgenius.view.diary

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import co.talvivia.v2.quitgenius.R
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.ActivityObnoVoEntriesBinding
import app.di.viewmodel.ProgressViewModel2

@AndroidEntryPoint
class ObnoVoEntriesActivity : Hilt_ObnoVoEntriesActivity() {
    companion object {
        const val INITIAL_VALUE = 0
    }

    /**
     * A custom factory is used because ProgressViewModel2 takes constructor arguments; the default
     * creation extras are passed through unchanged.
     */
    private val viewModel by viewModels<ProgressViewModel2>(
        extrasProducer = {
            defaultViewModelCreationExtras
        },
        factoryProducer = {
            ObnoVoEntriesViewModelFactory(this)
        }
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val viewBinding = DataBindingUtil.setContentView<ActivityObnoVoEntriesBinding>(
            this, R.layout.activity_smoking_diary_entries
        )
        viewBinding.viewModel = viewModel
        val diaryEntriesComponent = ObnoVoEntriesComponent(this)
        // The component fetches its own list view model from this activity; this activity's view
        // model binds only the outer layout.
        viewBinding.container.addView(diaryEntriesComponent)

        viewBinding.closeButton.setOnClickListener { doClose(it) }
    }

    fun doClose(view: View) {
        finish()
    }
}
