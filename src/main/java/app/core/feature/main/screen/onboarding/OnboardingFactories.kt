/*
 * Three onboarding view model factories. The first two take their dependencies from the
 * application graph through AppComponentViewModelFactory and pass on the SavedStateHandle it
 * builds. PromiseFactory needs neither.
 */
package app.core.feature.main.screen.onboarding

import android.app.Activity
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.savedstate.SavedStateRegistryOwner
import app.core.feature.main.ui.onboarding.PromiseViewModel
import app.core.main.common.screens.onboarding.AppComponentViewModelFactory
import co.talvivia.v2.quitgenius.di.module.SecondServiceProvider
import co.talvivia.v2.quitgenius.modelview.onboarding.PricePerPackViewModel
import co.talvivia.v2.quitgenius.modelview.onboarding.VapeDeviceViewModel

@Suppress("UNCHECKED_CAST")
class PricePerPackFactory(activity: Activity, owner: SavedStateRegistryOwner) :
    AppComponentViewModelFactory(activity, owner) {
    /**
     * key and modelClass are ignored, so this factory always builds a PricePerPackViewModel,
     * whatever class it is asked for. Each get() is resolved at the moment create runs.
     */
    override fun <T : ViewModel> create(key: String, modelClass: Class<T>, handle: SavedStateHandle): T =
        PricePerPackViewModel(component.stageRepository.get(), component.appState.get(), component.database.get(), handle) as T
}

@Suppress("UNCHECKED_CAST")
class VapeDeviceFactory(activity: Activity, owner: SavedStateRegistryOwner) :
    AppComponentViewModelFactory(activity, owner) {
    /**
     * Like PricePerPackFactory, it ignores the requested class. The second service comes from a
     * static provider rather than from the component.
     */
    override fun <T : ViewModel> create(key: String, modelClass: Class<T>, handle: SavedStateHandle): T =
        VapeDeviceViewModel(component.appState.get(), component.vapeDeviceRepository.get(), component.stageRepository.get(),
            component.database.get(), SecondServiceProvider.provideSecondService(), handle) as T
}

@Suppress("UNCHECKED_CAST")
class PromiseFactory(activity: Activity) : ViewModelProvider.Factory {
    /**
     * The activity argument is never used, and every request gets a new PromiseViewModel.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T = PromiseViewModel() as T
}
