/*
 * Gives LogoutActivity, a QGFlowActivity, Hilt injection. The constructor hooks a
 * LogoutInjectListener onto context availability. generatedComponent builds exactly one
 * ActivityComponentManager lazily, and getDefaultViewModelProviderFactory wraps the inherited
 * factory for Hilt view models.
 */
package co.talvivia.v2.quitgenius.view.progress;

import ai.talvivia.common.base.QGFlowActivity;

import androidx.lifecycle.ViewModelProvider;

import app.progress.callbacks.LogoutInjectListener;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class Hilt_LogoutActivity extends QGFlowActivity implements GeneratedComponentManager<Object> {
    /**
     * volatile so the manager written under the lock is seen complete without locking.
     */
    public volatile ActivityComponentManager componentManager;

    public final Object componentManagerLock = new Object();

    public Hilt_LogoutActivity() {
        // It is registered during construction, ahead of the context becoming available.
        addOnContextAvailableListener(new LogoutInjectListener(this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: only the first caller that finds null under the lock creates the
        // manager.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    public boolean injected = false;

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(
                this, super.getDefaultViewModelProviderFactory());
    }
}
