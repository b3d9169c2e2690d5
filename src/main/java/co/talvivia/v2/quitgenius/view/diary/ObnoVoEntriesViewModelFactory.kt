package co.talvivia.v2.quitgenius.view.diary

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import injection.ActivityViewModels
import co.talvivia.v2.quitgenius.modelview.progress.ProgressViewModel

class ObnoVoEntriesViewModelFactory(
    private val activity: AppCompatActivity
) : ViewModelProvider.NewInstanceFactory() {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        val dependencies = ActivityViewModels.viewModelDependencies(activity)
        return ProgressViewModel(false, dependencies) as T
    }
}
