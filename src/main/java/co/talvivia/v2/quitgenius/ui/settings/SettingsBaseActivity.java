/*
 * Supplies the settings activity with a lazily built Hilt activity component and injects the
 * activity on the first context-available callback. The constructor registers that listener. The
 * listener reads generatedComponent, which creates the component manager under a lock on first
 * use. The view-model factory draws on the same component.
 */
package co.talvivia.v2.quitgenius.ui.settings;

import ai.talvivia.common.base.QGActivity;

import androidx.lifecycle.ViewModelProvider;

import app.mvvm.ViewModelEvent;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Base for the settings activity: gives it the activity component, so its view models come from
 * the Hilt factory, and injects it once its context is available. Subclasses handle the view
 * model's events in onEvent.
 */
public abstract class SettingsBaseActivity extends QGActivity implements GeneratedComponentManager<Object> {
    /**
     * Volatile, so a thread that sees it non-null also sees a fully built manager; it is written
     * only once, inside the lock.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    public SettingsBaseActivity() {
        addOnContextAvailableListener(context -> {
            // The flag stops a second injection if the context becomes available again.
            if (injected) return;
            injected = true;
            ((SettingsActivityInjector) generatedComponent()).injectSettingsActivity();
        });
    }

    public abstract void onEvent(ViewModelEvent event);

    @Override
    public final Object generatedComponent() {
        // The first call, for example from the context listener, builds the manager; later calls
        // reuse it.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory, so view models with Hilt bindings resolve through the
        // component and others still use the default.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
