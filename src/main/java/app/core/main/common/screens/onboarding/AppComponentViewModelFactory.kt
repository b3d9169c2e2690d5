/*
 * A base class for saved-state factories that build view models by hand from the application's
 * component. The activity's intent extras become the default arguments of each SavedStateHandle,
 * and none are used when the intent or its extras are null.
 */
package app.core.main.common.screens.onboarding

import android.app.Activity
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.savedstate.SavedStateRegistryOwner
import app.di.DaggerAppComponent
import dagger.hilt.internal.GeneratedComponentManager

/**
 * Builds an onboarding view model for a screen outside Hilt, from the application's graph. The
 * screen's intent extras seed the saved state.
 */
abstract class AppComponentViewModelFactory(private val activity: Activity, owner: SavedStateRegistryOwner) :
    AbstractSavedStateViewModelFactory(owner, activity.intent?.extras) {

    /**
     * Recomputed on every access. It throws ClassCastException unless the application is a
     * GeneratedComponentManager whose component is a DaggerAppComponent.
     */
    protected val component: DaggerAppComponent
        get() = (activity.application as GeneratedComponentManager<*>).generatedComponent() as DaggerAppComponent
}
