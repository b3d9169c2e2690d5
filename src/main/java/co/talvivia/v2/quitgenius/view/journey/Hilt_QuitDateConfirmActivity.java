/*
 * Injection base for the quit-date confirmation screen, built on QGActivity. It keeps a single
 * lazily created component manager and supplies a library-wrapped view-model factory.
 */
package co.talvivia.v2.quitgenius.view.journey;

import ai.talvivia.common.base.QGActivity;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class Hilt_QuitDateConfirmActivity extends QGActivity implements GeneratedComponentManager<Object> {
  public volatile ActivityComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  public Hilt_QuitDateConfirmActivity() {
    super();

    // Registering in the constructor ensures the injector is in place before creation delivers a
    // Context to its listeners.
    addOnContextAvailableListener(new dordalin.QuitDateConfirmActivityInjector(this));
  }

  @Override
  public final Object generatedComponent() {
    // The volatile read plus the locked second check guarantee that one manager is created even
    // under concurrent first calls.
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
    // The inherited factory is kept as the base the library delegates to. Final stops subclasses
    // replacing it.
    return DefaultViewModelFactories.getActivityFactory(this,
        super.getDefaultViewModelProviderFactory());
  }
}
