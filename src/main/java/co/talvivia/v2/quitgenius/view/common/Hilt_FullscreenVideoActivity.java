/*
 * Hilt base for the fullscreen video activity: it lazily builds one activity component, hands
 * Hilt's view model factory to the framework, and registers a context listener at construction.
 */
package co.talvivia.v2.quitgenius.view.common;

import ai.talvivia.common.base.QGActivity;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import app.journey.ui.FullscreenVideoContextListener;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.internal.GeneratedComponentManager;

public abstract class Hilt_FullscreenVideoActivity extends QGActivity implements GeneratedComponentManager<Object> {
  public volatile ActivityComponentManager componentManager;

  public final Object componentLock = new Object();

  public boolean injected = false;

  public Hilt_FullscreenVideoActivity() {
    super();
    // Added in the constructor, before the activity has a context, so the listener is called when
    // one becomes available.
    addOnContextAvailableListener(new FullscreenVideoContextListener(this));
  }

  /**
   * The outer null test avoids locking after the first call; the inner one inside the lock stops a
   * second manager being made.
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
