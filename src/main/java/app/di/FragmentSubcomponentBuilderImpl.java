/*
 * Builder for the view-model subcomponent. It holds the app and activity-retained parents and
 * takes a SavedStateHandle and a ViewModelLifecycle through chained setters. build checks that
 * both were set before it creates a ViewModelComponentImpl.
 */
package app.di;

import java.util.Objects;

import androidx.lifecycle.SavedStateHandle;


import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.internal.Preconditions;

public final class FragmentSubcomponentBuilderImpl implements FragmentSubcomponent.FragmentSubcomponentBuilder {
  public final DaggerAppComponent singletonComponent;

  public final ActivityRetainedComponent activityRetainedComponent;

  public SavedStateHandle lifecycleOwner;

  public ViewModelLifecycle lifecycleHolder;

  public FragmentSubcomponentBuilderImpl(DaggerAppComponent singletonComponent,
      ActivityRetainedComponent activityRetainedComponent) {
    this.singletonComponent = singletonComponent;
    this.activityRetainedComponent = activityRetainedComponent;
  }

  @Override
  public final ViewModelComponentBuilder savedStateHandle(SavedStateHandle lifecycleOwner) {
    // Null is rejected here, so the checks in build catch only setters that were never called.
    Objects.requireNonNull(lifecycleOwner);
    this.lifecycleOwner = lifecycleOwner;
    return this;
  }

  @Override
  public final ViewModelComponentBuilder viewModelLifecycle(ViewModelLifecycle lifecycleHolder) {
    Objects.requireNonNull(lifecycleHolder);
    this.lifecycleHolder = lifecycleHolder;
    return this;
  }

  @Override
  public final ViewModelComponent build() {
    // Both checks run before construction, so a builder missing either value throws
    // IllegalStateException and creates nothing.
    Preconditions.checkBuilderRequirement(lifecycleOwner, SavedStateHandle.class);
    Preconditions.checkBuilderRequirement(lifecycleHolder, ViewModelLifecycle.class);
    return new ViewModelComponentImpl(singletonComponent, activityRetainedComponent, lifecycleOwner);
  }
}
