/*
 * Gives BelvaRenActivity a dependency component and a view model factory. generatedComponent
 * creates one ActivityComponentManager for this activity on the first call and returns that
 * manager's component on every call. getDefaultViewModelProviderFactory wraps QGActivity's
 * factory, so view models obtained in the subclass get their dependencies.
 */
package co.talvivia.v2.quitgenius.view.videocall.survey;

import ai.talvivia.common.base.QGActivity;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

/**
 * Activity base that lazily builds its Hilt component; BelvaRenActivity has no injected members.
 */
public abstract class Hilt_BelvaRenActivity extends QGActivity implements GeneratedComponentManager<Object> {
    public volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // Double-checked locking on componentLock creates the manager once; volatile makes the
        // unlocked read valid.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }


    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // QGActivity's own factory is passed in as the fallback for view models the wrapper does
        // not create.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
