/*
 * Adds dependency-injection support to PostQuitDateSmokeNo84DaysActivity on top of QGActivity. The
 * constructor hooks a PostQuitDateSmokeNo84DaysActivityInjector into the context-available
 * callback, generatedComponent creates a single ActivityComponentManager lazily, and ViewModels
 * are built by Hilt's activity factory.
 */
package co.talvivia.v2.quitgenius.view.checkin;

import ai.talvivia.common.base.QGActivity;

import androidx.lifecycle.ViewModelProvider;

import checkininjection.PostQuitDateSmokeNo84DaysActivityInjector;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class Hilt_PostQuitDateSmokeNo84DaysActivity extends QGActivity implements GeneratedComponentManager<Object> {

    /**
     * Volatile so that the unlocked read in generatedComponent never sees a partly built manager.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    public Hilt_PostQuitDateSmokeNo84DaysActivity() {
        super();
        // Registering here, in the constructor, means the listener exists before the activity
        // receives its context.
        this.addOnContextAvailableListener(new PostQuitDateSmokeNo84DaysActivityInjector(this));
    }

    @Override
    public final Object generatedComponent() {
        // The second null check inside the lock stops two threads that both saw null from creating
        // two managers.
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
        // Hilt's activity factory, given the superclass factory to fall back on.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
