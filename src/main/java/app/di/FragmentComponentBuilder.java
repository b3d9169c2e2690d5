/*
 * Builder for fragment-level components. It carries the app, activity-retained and activity
 * components it was created with, and it requires a fragment to be set. build then returns a
 * FragmentInjector wired to those three parents.
 */
package app.di;

import androidx.fragment.app.Fragment;

import java.util.Objects;

import dagger.internal.Preconditions;

public final class FragmentComponentBuilder implements FragmentComponent.Builder {
  public final DaggerAppComponent singletonComponent;

  public final ActivityRetainedComponent activityRetainedComponent;

  public final ActivityComponentImpl activityComponent;

  public Fragment fragment;

  public FragmentComponentBuilder(DaggerAppComponent singletonComponent,
      ActivityRetainedComponent activityRetainedComponent,
      ActivityComponentImpl activityComponent) {
    this.singletonComponent = singletonComponent;
    this.activityRetainedComponent = activityRetainedComponent;
    this.activityComponent = activityComponent;
  }

  @Override
  public final dagger.hilt.android.internal.builders.FragmentComponentBuilder fragment(Fragment fragment) {
    // Null is rejected when the setter is called, so the later check in build fails only when
    // fragment was never called.
    Objects.requireNonNull(fragment);
    this.fragment = fragment;
    return this;
  }

  @Override
  public final dagger.hilt.android.components.FragmentComponent build() {
    Preconditions.checkBuilderRequirement(fragment, Fragment.class);
    return new FragmentInjector(singletonComponent, activityRetainedComponent, activityComponent);
  }
}
