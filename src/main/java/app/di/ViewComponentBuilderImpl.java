package app.di;

import android.view.View;

import java.util.Objects;

import components.ViewSubcomponentBase;
import builders.ViewBuilderBase;
import support.Preconditions;

/**
 * Builds view subcomponents. A View is required, but the built component keeps no reference to it.
 */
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

  /**
   * Rejects null right away, so a bad argument fails before build.
   */
  @Override
  public final ViewBuilderBase setView(View view) {
    Objects.requireNonNull(view);
    this.view = view;
    return this;
  }

  /**
   * Fails if setView was never called. Each call returns a new component.
   */
  @Override
  public final ViewSubcomponentBase build() {
    Preconditions.checkBuilderRequirement(view, View.class);
    return new ViewComponentImpl();
  }
}
