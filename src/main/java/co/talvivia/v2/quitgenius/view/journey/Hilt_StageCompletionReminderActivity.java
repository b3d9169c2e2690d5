/*
 * Injection base for the stage-completion reminder flow screen. It holds one lazily created
 * component manager per activity and supplies view models through a factory wrapped by the
 * library.
 */
package co.talvivia.v2.quitgenius.view.journey;

import ai.talvivia.common.base.QGFlowActivity;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class Hilt_StageCompletionReminderActivity extends QGFlowActivity implements GeneratedComponentManager<Object> {
  public volatile ActivityComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  public Hilt_StageCompletionReminderActivity() {
    super();

    // Adding the injector listener in the constructor guarantees it is present before creation
    // makes a Context available and notifies listeners.
    addOnContextAvailableListener(new dordalin.StageCompletionReminderActivityInjector(this));
  }

  @Override
  public final Object generatedComponent() {
    // Checking outside and inside the lock keeps repeat calls lock-free while preventing two
    // managers. Volatile makes the assignment visible across threads.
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
    // Returns the library wrapper around the parent factory. Being final, subclasses get this
    // behaviour unchanged.
    return DefaultViewModelFactories.getActivityFactory(this,
        super.getDefaultViewModelProviderFactory());
  }
}
