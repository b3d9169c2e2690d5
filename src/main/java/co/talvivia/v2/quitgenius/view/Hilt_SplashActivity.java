/*
 * Activity base for the splash screen that wires Hilt into the activity. Each constructor
 * registers a SplashActivityInjector to run once a context is available. The component is built
 * lazily on first request, and view models are created through a factory that consults that
 * component.
 */
package co.talvivia.v2.quitgenius.view;

import co.talvivia.v2.quitgenius.R;

import ai.talvivia.common.base.QGActivity;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.GeneratedComponentManager;

import app.navigation.SplashActivityInjector;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class Hilt_SplashActivity extends QGActivity implements GeneratedComponentManager<Object> {
    public volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public Hilt_SplashActivity() {
        addOnContextAvailableListener(new SplashActivityInjector(this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked lock: the volatile read skips locking once the manager exists, and the
        // second check inside the lock keeps two racing threads from building two managers.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    // Always uses the splash layout; the given id is not used.
    public Hilt_SplashActivity(int contentLayoutId) {
        super(co.talvivia.v2.quitgenius.R.layout.activity_splash);
        addOnContextAvailableListener(new SplashActivityInjector(this));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
