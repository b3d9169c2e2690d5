/*
 * Injection base for the rate-trigger screen, extending QGActivity. It keeps one lazily built
 * component manager and exposes a view-model factory that wraps the inherited one.
 */
package co.talvivia.v2.quitgenius.view.journey;

import ai.talvivia.common.base.QGActivity;

import androidx.lifecycle.ViewModelProvider;

import dordalin.RateTriggerActivityInjector;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class Hilt_RateTriggerActivity extends QGActivity implements GeneratedComponentManager<Object> {
  public volatile ActivityComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  public Hilt_RateTriggerActivity() {
    super();

    // The imported injector is constructed with this activity and registered early, so it runs
    // once a Context is available during creation.
    addOnContextAvailableListener(new RateTriggerActivityInjector(this));
  }

  @Override
  public final Object generatedComponent() {
    // Double-checked locking on a separate lock object builds the manager once. Volatile publishes
    // it safely to threads that skip the lock.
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
    // Delegates to the library helper, which wraps the default factory, and final stops subclasses
    // from changing it.
    return DefaultViewModelFactories.getActivityFactory(this,
        super.getDefaultViewModelProviderFactory());
  }
}
