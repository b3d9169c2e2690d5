/*
 * Supplies BaseActivity's Hilt activity component, created on first request and reused, and its
 * Hilt view model factory.
 */
package co.talvivia.v2.quitgenius.view.common;

import ai.talvivia.common.base.QGActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.internal.GeneratedComponentManager;

abstract class Hilt_BaseActivity extends QGActivity implements GeneratedComponentManager<Object> {
  public volatile ActivityComponentManager componentManager;

  public final Object componentLock = new Object();

  public boolean injected = false;

  public Hilt_BaseActivity() {
    super();
    // Registered in the constructor so the listener is in place before the activity's context
    // first becomes available.
    addOnContextAvailableListener(new BaseActivityContextListener(this));
  }

  /**
   * Double-checked locking on the volatile field ensures only one ActivityComponentManager is
   * built, even under concurrent first calls.
   */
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
    return DefaultViewModelFactories.getActivityFactory(this,
        super.getDefaultViewModelProviderFactory());
  }
}
