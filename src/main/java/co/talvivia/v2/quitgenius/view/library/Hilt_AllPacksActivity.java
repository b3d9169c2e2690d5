/*
 * Gives an activity built on QGActivity a lazily created Hilt activity component and a view model
 * factory that goes through Hilt. The constructor registers a context-available listener before
 * any context exists. generatedComponent builds one ActivityComponentManager on its first call and
 * returns that manager's component on every call after.
 */
package co.talvivia.v2.quitgenius.view.library;

import ai.talvivia.common.base.QGActivity;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import librarycomponent.AllPacksActivityContextListener;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class Hilt_AllPacksActivity extends QGActivity
    implements GeneratedComponentManager<Object> {

  /**
   * Volatile so that a manager published inside the lock is seen by threads that read it on the
   * unlocked fast path.
   */
  public volatile ActivityComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  public Hilt_AllPacksActivity() {
    addOnContextAvailableListener(
        new AllPacksActivityContextListener(this));
  }

  @Override
  public final Object generatedComponent() {
    // Lazily creates the component manager, double-checked under the lock.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        // Checked again under the lock because another thread may have created the manager between
        // the outer check and taking the lock.
        if (componentManager == null) {
          componentManager = new ActivityComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the inherited factory, so Hilt view models resolve through this activity's component
    // and other view models fall back to the inherited one.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
