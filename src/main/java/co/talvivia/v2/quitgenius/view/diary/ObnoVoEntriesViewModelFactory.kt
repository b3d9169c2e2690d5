/*
 * Builds the entries screen's view model. create ignores the requested class and always returns a
 * ProgressViewModel2 built with false and the activity's dependencies, so requesting any other
 * type fails the unchecked cast at the caller.
 */
package co.talvivia.v2.quitgenius.view.diary

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.di.viewmodel.ProgressViewModel2
import app.ui.ActivityViewModels

class ObnoVoEntriesViewModelFactory(
    private val activity: AppCompatActivity
) : ViewModelProvider.NewInstanceFactory() {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        val dependencies = ActivityViewModels.from(activity)
        return ProgressViewModel2(false, dependencies) as T
    }
}
