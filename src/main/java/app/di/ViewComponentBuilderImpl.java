/*
 * Builder for view-scoped components. It stores its app, activity-retained and activity parents
 * plus a required non-null View, and build yields a ViewComponentImpl.
 */
package app.di;

import android.view.View;

import java.util.Objects;

import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.internal.Preconditions;

public final class ViewComponentBuilderImpl implements ViewSubcomponent.ViewSubcomponentBuilder {
  public final DaggerAppComponent singletonComponent;

  public final ActivityRetainedComponent activityRetainedComponent;

  public final ActivityComponentImpl activityComponent;

  public View view;

  public ViewComponentBuilderImpl(DaggerAppComponent singletonComponent,
      ActivityRetainedComponent activityRetainedComponent,
      ActivityComponentImpl activityComponent) {
    this.singletonComponent = singletonComponent;
    this.activityRetainedComponent = activityRetainedComponent;
    this.activityComponent = activityComponent;
  }

  @Override
  public final ViewComponentBuilder view(View view) {
    // Null is refused here rather than in build, so the failure points at the caller that passed
    // it.
    Objects.requireNonNull(view);
    this.view = view;
    return this;
  }

  /**
   * Fails if view was never called. Each call returns a new component.
   */
  @Override
  public final dagger.hilt.android.components.ViewComponent build() {
    Preconditions.checkBuilderRequirement(view, View.class);
    return new ViewComponentImpl();
  }
}
