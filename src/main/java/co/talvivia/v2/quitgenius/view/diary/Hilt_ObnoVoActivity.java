/*
 * Sets up ObnoVoActivity for Hilt. The constructor registers an ObnoVoActivityInjector as the
 * context listener. generatedComponent creates the ActivityComponentManager once, guarded by
 * componentLock, and returns its component. The default ViewModel factory is wrapped with Hilt's
 * activity factory.
 */
package co.talvivia.v2.quitgenius.view.diary;

import ai.talvivia.common.base.QGActivity;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import talvobex.ObnoVoActivityInjector;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class Hilt_ObnoVoActivity extends QGActivity
    implements GeneratedComponentManager<Object> {
  public volatile ActivityComponentManager componentManager;
  public final Object componentLock = new Object();
  public boolean injected = false;

  public Hilt_ObnoVoActivity() {
    super();

    // Injection runs once a context becomes available.
    addOnContextAvailableListener(new ObnoVoActivityInjector(this));
  }

  @Override
  public final Object generatedComponent() {
    // The first check lets calls after creation skip the lock. The second check, inside the lock,
    // stops two threads that both saw null from each creating a manager.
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
    // ViewModels that Hilt does not know are still built by the factory from the base activity.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
