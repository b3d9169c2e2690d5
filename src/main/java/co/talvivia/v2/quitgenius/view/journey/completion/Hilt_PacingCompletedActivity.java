package co.talvivia.v2.quitgenius.view.journey.completion;

import ai.talvivia.common.base.QGActivity;

import androidx.lifecycle.ViewModelProvider;

import app.journey.completion2.PacingCompletedInjector;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class Hilt_PacingCompletedActivity extends QGActivity implements GeneratedComponentManager<Object> {
  public volatile ActivityComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  public Hilt_PacingCompletedActivity() {
    super();

    // The injector is attached in the constructor so it runs on context availability, before
    // onCreate uses injected members.
    addOnContextAvailableListener(new PacingCompletedInjector(this));
  }

  @Override
  public final Object generatedComponent() {
    // Double-checked locking: the volatile read avoids the lock after setup, and the locked
    // recheck guarantees one ActivityComponentManager.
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
