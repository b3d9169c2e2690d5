/*
 * Injection base for the stage-detail screen, built on QGActivity. It lazily creates a single
 * component manager and gives view-model creation to a library factory that wraps the default one.
 */
package co.talvivia.v2.quitgenius.view.journey;

import ai.talvivia.common.base.QGActivity;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class Hilt_StageDetailActivity extends QGActivity implements GeneratedComponentManager<Object> {
  public volatile ActivityComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  public Hilt_StageDetailActivity() {
    super();

    // The injector is registered in the constructor, so it runs once a Context is available during
    // activity creation.
    addOnContextAvailableListener(new dordalin.StageDetailActivityInjector(this));
  }

  @Override
  public final Object generatedComponent() {
    // Double-checked locking ensures one manager. Volatile lets threads that skip the synchronized
    // block see a fully built instance.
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
    // The default factory passed here becomes the delegate of the wrapper, and final blocks
    // overrides.
    return DefaultViewModelFactories.getActivityFactory(this,
        super.getDefaultViewModelProviderFactory());
  }
}
