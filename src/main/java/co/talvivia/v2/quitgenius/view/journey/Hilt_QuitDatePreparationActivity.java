/*
 * Injection base for the quit-date preparation flow screen. It lazily creates one component
 * manager per activity and returns a view-model factory wrapped by the library helper.
 */
package co.talvivia.v2.quitgenius.view.journey;

import ai.talvivia.common.base.QGFlowActivity;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class Hilt_QuitDatePreparationActivity extends QGFlowActivity implements GeneratedComponentManager<Object> {
  public volatile ActivityComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  public Hilt_QuitDatePreparationActivity() {
    super();

    // The injector listener is added in the constructor, so it runs as soon as a Context becomes
    // available during creation.
    addOnContextAvailableListener(new dordalin.QuitDatePreparationActivityInjector(this));
  }

  @Override
  public final Object generatedComponent() {
    // The first check avoids locking once the manager exists. The second check inside the lock
    // stops a duplicate from a racing thread.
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
    // The parent factory becomes the delegate of the library-provided one. The method is final, so
    // subclasses cannot override it.
    return DefaultViewModelFactories.getActivityFactory(this,
        super.getDefaultViewModelProviderFactory());
  }
}
