/*
 * Base class for the mantra screen that wires dependency injection. It lazily holds one component
 * manager per activity and hands view-model creation to the library factory.
 */
package co.talvivia.v2.quitgenius.view.journey;

import ai.talvivia.common.base.QGFlowActivity;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class Hilt_MyMantraActivity extends QGFlowActivity implements GeneratedComponentManager<Object> {
  public volatile ActivityComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  public Hilt_MyMantraActivity() {
    super();

    // The injector built from this activity is registered as a listener, so it runs once a Context
    // is available during creation.
    addOnContextAvailableListener(new dordalin.MyMantraActivityInjector(this));
  }

  @Override
  public final Object generatedComponent() {
    // Double-checked locking creates exactly one manager. The volatile field lets other threads
    // see the finished object without taking the lock.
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
    // Wraps the inherited factory rather than replacing it. Being final, subclasses cannot swap it
    // out.
    return DefaultViewModelFactories.getActivityFactory(this,
        super.getDefaultViewModelProviderFactory());
  }
}
