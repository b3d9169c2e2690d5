package co.talvivia.v2.quitgenius.view.diary

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class ObnoVoEntriesViewModelFactory(
    private val activity: AppCompatActivity
) : ViewModelProvider.NewInstanceFactory() {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // The activity's own (Hilt) factory holds the dependencies ProgressViewModel needs.
        return activity.defaultViewModelProviderFactory.create(modelClass, activity.defaultViewModelCreationExtras)
    }
}
