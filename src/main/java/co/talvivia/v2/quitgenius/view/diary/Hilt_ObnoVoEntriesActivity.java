/*
 * Sets up ObnoVoEntriesActivity for Hilt. The constructor registers an
 * ObnoVoEntriesActivityInjector as the context listener. The activity component manager is created
 * once under componentLock and shared by every generatedComponent call. The ViewModel factory is
 * routed through Hilt.
 */
package co.talvivia.v2.quitgenius.view.diary;

import ai.talvivia.common.base.QGActivity;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import talvobex.ObnoVoEntriesActivityInjector;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class Hilt_ObnoVoEntriesActivity extends QGActivity
    implements GeneratedComponentManager<Object> {
  /**
   * Marked volatile because generatedComponent reads it outside the lock. Without that, another
   * thread could see a partly built manager.
   */
  public volatile ActivityComponentManager componentManager;
  public final Object componentLock = new Object();
  public boolean injected = false;

  public Hilt_ObnoVoEntriesActivity() {
    super();

    // Injection runs once a context becomes available.
    addOnContextAvailableListener(new ObnoVoEntriesActivityInjector(this));
  }

  @Override
  public final Object generatedComponent() {
    if (componentManager == null) {
      synchronized (componentLock) {
        // Re-checked inside the lock, so a thread that waited for the lock reuses the manager
        // another thread just created.
        if (componentManager == null) {
          componentManager = new ActivityComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
