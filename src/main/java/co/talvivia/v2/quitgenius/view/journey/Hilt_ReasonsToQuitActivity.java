/*
 * Injection base for the reasons-to-quit flow screen. It creates a single component manager on
 * first request and wraps the inherited view-model factory with the library's factory.
 */
package co.talvivia.v2.quitgenius.view.journey;

import ai.talvivia.common.base.QGFlowActivity;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class Hilt_ReasonsToQuitActivity extends QGFlowActivity implements GeneratedComponentManager<Object> {
  public volatile ActivityComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  public Hilt_ReasonsToQuitActivity() {
    super();

    // The injector listener is registered at construction, so it fires when creation first
    // supplies a Context.
    addOnContextAvailableListener(new dordalin.ReasonsToQuitActivityInjector(this));
  }

  @Override
  public final Object generatedComponent() {
    // The manager is built lazily and only once. The locked second null check covers two threads
    // that both saw null.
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
    // The inherited factory is kept as the fallback inside the library wrapper. Final keeps
    // subclasses from replacing it.
    return DefaultViewModelFactories.getActivityFactory(this,
        super.getDefaultViewModelProviderFactory());
  }
}
