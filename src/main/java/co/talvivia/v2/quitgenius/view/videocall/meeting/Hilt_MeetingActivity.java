/*
 * Supplies MeetingActivity with an injection step, a dependency component and a view model
 * factory. The injector listener is added in the constructor, before any lifecycle callback.
 * generatedComponent creates one ActivityComponentManager on its first call and reuses it
 * afterwards. getDefaultViewModelProviderFactory wraps QGActivity's factory so that viewModels()
 * in the subclass builds view models with their dependencies.
 */
package co.talvivia.v2.quitgenius.view.videocall.meeting;

import ai.talvivia.common.base.QGActivity;

import androidx.lifecycle.ViewModelProvider;

import app.meeting.MeetingActivityInjector;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

/**
 * Activity base that lazily builds its Hilt component; its constructor registers
 * MeetingActivityInjector.
 */
public abstract class Hilt_MeetingActivity extends QGActivity implements GeneratedComponentManager<Object> {
    /**
     * Null until the first generatedComponent call; once set, this class never replaces it.
     */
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

    public Hilt_MeetingActivity() {
        // Registered in the constructor so the listener is already in place when the context
        // becomes available.
        addOnContextAvailableListener(new MeetingActivityInjector(this));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // QGActivity's factory is passed in as the fallback for view models the wrapper does not
        // create.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
