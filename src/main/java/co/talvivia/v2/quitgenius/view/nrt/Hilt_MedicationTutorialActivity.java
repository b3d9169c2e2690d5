/*
 * Backs this activity with a Hilt activity component created lazily and a default ViewModel
 * factory routed through Hilt. A context listener is registered in the constructor, and the
 * double-checked lock in generatedComponent ensures a single manager per instance.
 */
package co.talvivia.v2.quitgenius.view.nrt;

import ai.talvivia.common.base.QGActivity;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import nrthilt.MedicationTutorialContextListener;

public abstract class Hilt_MedicationTutorialActivity extends QGActivity implements GeneratedComponentManager<Object> {
    public volatile ActivityComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    public Hilt_MedicationTutorialActivity() {
        // Registering here, before onCreate, lets the listener run as soon as the context is
        // available.
        addOnContextAvailableListener(new MedicationTutorialContextListener(this));
    }

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            // Rechecking under the lock prevents a second manager when two threads race past the
            // first check.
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
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
