/*
 * Factories that build the onboarding view models. Most take their dependencies from the inherited
 * component, and the SavedStateHandle that the base class supplies goes to the view models that
 * accept one. Each create ignores key and modelClass and always returns its own view model behind
 * an unchecked cast, so a factory must only be used for that one class.
 * EliquidPerDayViewModelFactory is a plain ViewModelProvider.Factory, with no saved state and no
 * dependencies.
 */
package app.core.main.common.screens.onboarding

import android.app.Activity
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.savedstate.SavedStateRegistryOwner
import app.core.main.common.viewmodel.onboarding.CigarettesSmokedViewModel
import app.core.main.common.viewmodel.onboarding.EliquidPerDayViewModel
import co.talvivia.v2.quitgenius.modelview.onboarding.EliquidPodViewModel
import co.talvivia.v2.quitgenius.modelview.onboarding.NicotineStrengthViewModel
import co.talvivia.v2.quitgenius.modelview.onboarding.PodCostViewModel

@Suppress("UNCHECKED_CAST")
class CigarettesSmokedViewModelFactory(activity: Activity, owner: SavedStateRegistryOwner) :
    AppComponentViewModelFactory(activity, owner) {
    /**
     * The handle is not passed on, because CigarettesSmokedViewModel takes no arguments.
     */
    override fun <T : ViewModel> create(key: String, modelClass: Class<T>, handle: SavedStateHandle): T =
        CigarettesSmokedViewModel() as T
}

@Suppress("UNCHECKED_CAST")
class EliquidPerDayViewModelFactory(activity: Activity) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T = EliquidPerDayViewModel() as T
}

@Suppress("UNCHECKED_CAST")
class EliquidPodViewModelFactory(activity: Activity, owner: SavedStateRegistryOwner) :
    AppComponentViewModelFactory(activity, owner) {
    /**
     * Constructor argument orders differ between these view models: here the stage repository
     * comes first, while the nicotine model starts with appState. Match each argument by type when
     * editing.
     */
    override fun <T : ViewModel> create(key: String, modelClass: Class<T>, handle: SavedStateHandle): T =
        EliquidPodViewModel(component.stageRepository.get(), component.appState.get(), component.goalStore.get(),
            component.database.get(), handle) as T
}

@Suppress("UNCHECKED_CAST")
class NicotineStrengthViewModelFactory(activity: Activity, owner: SavedStateRegistryOwner) :
    AppComponentViewModelFactory(activity, owner) {
    /**
     * The handle comes fourth here and the goal store last, unlike the pod model above.
     */
    override fun <T : ViewModel> create(key: String, modelClass: Class<T>, handle: SavedStateHandle): T =
        NicotineStrengthViewModel(component.appState.get(), component.stageRepository.get(), component.database.get(),
            handle, component.goalStore.get()) as T
}

@Suppress("UNCHECKED_CAST")
class PodCostViewModelFactory(activity: Activity, owner: SavedStateRegistryOwner) :
    AppComponentViewModelFactory(activity, owner) {
    override fun <T : ViewModel> create(key: String, modelClass: Class<T>, handle: SavedStateHandle): T =
        PodCostViewModel(component.stageRepository.get(), component.appState.get(), component.database.get(),
            handle, component.goalStore.get()) as T
}
