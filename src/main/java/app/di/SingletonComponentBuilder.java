/*
 * Builder for activity-retained components, created around the app-level component. It requires a
 * SavedStateHandleHolder before build, and each build call returns a new
 * ActivityRetainedComponent.
 */
package app.di;

import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.internal.Preconditions;

public final class SingletonComponentBuilder implements ApplicationComponent.Builder {
  public final DaggerAppComponent singletonComponent;

  public SingletonComponentBuilder(DaggerAppComponent singletonComponent) {
    this.singletonComponent = singletonComponent;
  }

  public SavedStateHandleHolder savedStateHandleHolder;

  @Override
  public ActivityRetainedComponentBuilder savedStateHandleHolder(SavedStateHandleHolder savedStateHandleHolder) {
    // checkNotNull throws as soon as it gets null, so the check in build fires only if this setter
    // was never called.
    this.savedStateHandleHolder = Preconditions.checkNotNull(savedStateHandleHolder);
    return this;
  }

  @Override
  public dagger.hilt.android.components.ActivityRetainedComponent build() {
    Preconditions.checkBuilderRequirement(savedStateHandleHolder, SavedStateHandleHolder.class);
    return new ActivityRetainedComponent(singletonComponent);
  }
}
