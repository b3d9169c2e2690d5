/*
 * Journey screens get their dependency component and their view model factory from one lazily
 * built component manager, and each screen handles its view model's events in onUiEvent.
 * generatedComponent builds the manager on first use and hands out its component from then on.
 * getDefaultViewModelProviderFactory wraps the platform factory, so any view model the activity
 * asks for by default goes through that graph.
 */
package app.client.core.common.ui.journey;

import ai.talvivia.common.base.QGActivity;

import androidx.lifecycle.ViewModelProvider;

import app.mvvm.ViewModelEvent;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Base for journey screens driven by their view model's events: gives them the activity
 * component, so their view models come from the Hilt factory, and leaves the handling of each
 * event to onUiEvent.
 */
public abstract class BaseEventActivity extends QGActivity implements GeneratedComponentManager<Object> {
    /**
     * Stays null until the first generatedComponent call. It is volatile so that a thread which
     * sees it set also sees the fully built manager.
     */
    public volatile ActivityComponentManager componentManager;
    /**
     * Used only as the monitor for the one-time creation of componentManager.
     */
    public final Object componentManagerLock = new Object();

    public abstract void onUiEvent(ViewModelEvent event);

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the first check skips the lock once the manager exists, and the
        // second, inside the lock, stops two racing threads from each building one.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        // Every call after the first returns the component of the same manager instance.
        return componentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The activity factory comes from the Hilt library, with the superclass factory passed in
        // as the one it falls back on.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
