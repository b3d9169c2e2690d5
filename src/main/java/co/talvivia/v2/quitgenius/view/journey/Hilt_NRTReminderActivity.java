/*
 * Injection base for the NRT reminder screen. It builds one component manager per activity on
 * demand and routes view-model creation through the library factory.
 */
package co.talvivia.v2.quitgenius.view.journey;

import ai.talvivia.common.base.QGFlowActivity;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class Hilt_NRTReminderActivity extends QGFlowActivity implements GeneratedComponentManager<Object> {
  public volatile ActivityComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  public Hilt_NRTReminderActivity() {
    super();

    // The listener fires once the activity has a Context during creation, so injection happens
    // before the subclass uses its dependencies.
    addOnContextAvailableListener(new dordalin.NRTReminderActivityInjector(this));
  }

  @Override
  public final Object generatedComponent() {
    // The unlocked null check keeps later calls cheap. The check inside the lock stops two threads
    // from both creating a manager.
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
    // The superclass factory is passed in as the fallback the library wraps, and final prevents
    // overriding.
    return DefaultViewModelFactories.getActivityFactory(this,
        super.getDefaultViewModelProviderFactory());
  }
}
