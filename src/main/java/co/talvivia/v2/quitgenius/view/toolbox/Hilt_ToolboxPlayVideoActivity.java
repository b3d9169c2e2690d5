/*
 * Abstract base that wires Hilt injection into the toolbox video-playing activity. The constructor
 * registers a ToolboxPlayVideoContextListener for this activity. generatedComponent builds one
 * ActivityComponentManager on first call and returns its component. The default view model factory
 * is Hilt's activity factory layered over the superclass factory.
 */
package co.talvivia.v2.quitgenius.view.toolbox;

import ai.talvivia.common.base.QGActivity;

import androidx.lifecycle.ViewModelProvider;

import toolboxinjection.ToolboxPlayVideoContextListener;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class Hilt_ToolboxPlayVideoActivity extends QGActivity
    implements GeneratedComponentManager<Object> {
  /**
   * Written under componentManagerLock and read without it; volatile publishes the finished
   * manager safely across threads.
   */
  public volatile ActivityComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  public Hilt_ToolboxPlayVideoActivity() {
    // Registered at construction, ahead of the activity's context becoming available.
    addOnContextAvailableListener(new ToolboxPlayVideoContextListener(this));
  }

  @Override
  public final Object generatedComponent() {
    // Lazily creates the component manager once, guarded by double-checked locking.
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
    // Hilt's activity factory keeps the superclass factory as its delegate rather than replacing
    // it.
    return DefaultViewModelFactories.getActivityFactory(
        this, super.getDefaultViewModelProviderFactory());
  }
}
