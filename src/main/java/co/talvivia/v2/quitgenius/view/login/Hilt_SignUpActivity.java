/*
 * Base for the sign-up activity that gives it a lazily built Hilt activity component and a view
 * model factory routed through Hilt. Both constructors register the same context-available
 * listener. generatedComponent keeps a single ActivityComponentManager behind double-checked
 * locking.
 */
package co.talvivia.v2.quitgenius.view.login;

import ai.talvivia.common.base.QGActivity;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import logincomponent.SignUpActivityContextListener;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class Hilt_SignUpActivity extends QGActivity
    implements GeneratedComponentManager<Object> {

  public volatile ActivityComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Neither read nor written by the code in this class.
   */
  public boolean injected = false;

  public Hilt_SignUpActivity() {
    addOnContextAvailableListener(
        new SignUpActivityContextListener(this));
  }

  /**
   * Forwards the layout resource id to QGActivity and still registers the context listener, so
   * choosing this constructor does not skip that setup.
   */
  public Hilt_SignUpActivity(int contentLayoutId) {
    super(contentLayoutId);
    addOnContextAvailableListener(
        new SignUpActivityContextListener(this));
  }

  @Override
  public final Object generatedComponent() {
    // Lazily creates the component manager, double-checked under the lock.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          // Created with this activity and kept for its lifetime, so later calls return the same
          // component.
          componentManager = new ActivityComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt view models come from this activity's component, and any other view model falls back to
    // the inherited factory passed in here.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
