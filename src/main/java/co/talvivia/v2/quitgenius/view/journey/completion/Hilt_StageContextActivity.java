package co.talvivia.v2.quitgenius.view.journey.completion;

import ai.talvivia.common.base.QGActivity;

import androidx.lifecycle.ViewModelProvider;

import app.journey.completion2.StageContextInjector;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class Hilt_StageContextActivity extends QGActivity implements GeneratedComponentManager<Object> {
  public volatile ActivityComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  public Hilt_StageContextActivity() {
    super();

    // Injection fires when the context attaches, which happens before onCreate, so fields are
    // ready early.
    addOnContextAvailableListener(new StageContextInjector(this));
  }

  @Override
  public final Object generatedComponent() {
    // The manager is created lazily once. The second null check under the lock prevents duplicates
    // when first calls race.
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
