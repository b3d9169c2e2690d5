/*
 * Sets up BelneNexActivity for Hilt. The constructor registers a context listener.
 * generatedComponent builds the activity's component manager the first time it is asked and
 * returns that manager's component. The ViewModel factory is passed through Hilt. Double-checked
 * locking on componentLock means the manager is created at most once, even when several threads
 * ask for it together.
 */
package co.talvivia.v2.quitgenius.view.belnenex;

import ai.talvivia.common.base.QGActivity;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import app.navigation.onboarding.BelneNexActivityContextListener;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class Hilt_BelneNexActivity extends QGActivity
    implements GeneratedComponentManager<Object> {
  /**
   * Volatile, so a thread that skips the lock in generatedComponent still sees a fully constructed
   * manager.
   */
  public volatile ActivityComponentManager componentManager;
  public final Object componentLock = new Object();
  public boolean injected = false;

  public Hilt_BelneNexActivity() {
    super();

    // Injection runs once a context becomes available.
    addOnContextAvailableListener(new BelneNexActivityContextListener(this));
  }

  @Override
  public final Object generatedComponent() {
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new ActivityComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's factory serves the ViewModels it knows and falls back to the activity's own default
    // factory for the rest.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
