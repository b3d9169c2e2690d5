package app.ui

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.SavedStateHandle
import app.injection.ActivityInjector
import app.injection.ActivityInjectorLookup
import app.injection.ComponentInjector
import dagger.hilt.EntryPoints
import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl

/**
 * Gives the injector of view-model dependencies for an activity.
 */
object ActivityViewModels {

    /**
     * Builds a view-model component for the activity, as InjectedActivityBase does.
     */
    @JvmStatic
    fun from(activity: FragmentActivity): ComponentInjector =
        EntryPoints.get(
            (ActivityInjectorLookup.get(activity) as ActivityInjector)
                .getViewModelComponentBuilder()
                .savedStateHandle(SavedStateHandle())
                .viewModelLifecycle(RetainedLifecycleImpl())
                .build(),
            ComponentInjector::class.java
        )
}
