/*
 * Activity base for the appointments list, wired to Hilt the same way. An
 * AppointmentsContextListener is registered at construction to act once a context exists, and the
 * activity component manager is created lazily on first request. The default view model factory is
 * replaced by one that can also build component-provided view models.
 */
package co.talvivia.v2.quitgenius.view.appointment;

import ai.talvivia.common.base.QGActivity;

import androidx.lifecycle.ViewModelProvider;

import appointments.AppointmentsContextListener;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class Hilt_AppointmentsActivity extends QGActivity implements GeneratedComponentManager<Object> {
    public volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    public Hilt_AppointmentsActivity() {
        addOnContextAvailableListener(new AppointmentsContextListener(this));
    }

    /**
     * Passing the superclass factory lets view models the component does not supply still be made
     * the default way.
     */
    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
