package co.talvivia.v2.quitgenius.view.journey.completion;

import ai.talvivia.common.base.QGActivity;

import androidx.lifecycle.ViewModelProvider;

import app.journey.completion2.StepCompletedInjector;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class Hilt_StepCompletedActivity extends QGActivity implements GeneratedComponentManager<Object> {
  public volatile ActivityComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  public Hilt_StepCompletedActivity() {
    super();

    // Registering here makes injection run at context attach, ahead of onCreate.
    addOnContextAvailableListener(new StepCompletedInjector(this));
  }

  @Override
  public final Object generatedComponent() {
    // The volatile field plus the locked recheck give lazy, single creation of the component
    // manager under concurrent first access.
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
    return DefaultViewModelFactories.getActivityFactory(this,
        super.getDefaultViewModelProviderFactory());
  }
}
