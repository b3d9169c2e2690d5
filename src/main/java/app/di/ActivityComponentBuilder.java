/*
 * Builds one activity component. The singleton and retained parents are fixed at construction,
 * activity() supplies the activity, and build() creates the implementation from all three. Calling
 * build() before activity() fails the requirement check.
 */
package app.di;

import android.app.Activity;

import dagger.internal.Preconditions;

/**
 * Collects the activity for one activity component, tied to its retained and singleton parents.
 */
public final class ActivityComponentBuilder implements ActivityComponent.Builder {
  public final DaggerAppComponent singletonComponent;

  public final ActivityRetainedComponent activityRetainedComponent;

  public Activity activity;

  public ActivityComponentBuilder(DaggerAppComponent singletonComponent,
      ActivityRetainedComponent activityRetainedComponent) {
    this.singletonComponent = singletonComponent;
    this.activityRetainedComponent = activityRetainedComponent;
  }

  @Override
  public final dagger.hilt.android.internal.builders.ActivityComponentBuilder activity(Activity activity) {
    // Rejects null at once, so a missing activity is reported where it is passed, not at build
    // time.
    this.activity = Preconditions.checkNotNull(activity);
    return this;
  }

  @Override
  public final dagger.hilt.android.components.ActivityComponent build() {
    // Throws IllegalStateException naming Activity when activity() was never called.
    Preconditions.checkBuilderRequirement(activity, Activity.class);
    return new ActivityComponentImpl(singletonComponent, activityRetainedComponent, activity);
  }
}
