/*
 * Holds the activity-retained scope of the dependency graph. It keeps the app-level component it
 * was built from and creates one ActivityRetainedLifecycle lazily through a DoubleCheck-wrapped
 * provider. It hands both itself and the app-level component to each ActivityComponentBuilder it
 * creates, so activity components can reach both parents.
 */
package app.di;

import java.util.Objects;

import javax.inject.Provider;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;
import dagger.internal.DoubleCheck;

public final class ActivityRetainedComponent extends ApplicationComponent {
  public final DaggerAppComponent singletonComponent;
  public final ActivityRetainedComponent self;
  public Provider<ActivityRetainedLifecycle> lifecycleProvider;

  public ActivityRetainedComponent(DaggerAppComponent singletonComponent) {
    self = this;
    this.singletonComponent = singletonComponent;
    // DoubleCheck caches the first value LifecycleProvider returns, so every later get on this
    // component gives back that same lifecycle object.
    this.lifecycleProvider = DoubleCheck.provider(new LifecycleProvider<ActivityRetainedLifecycle>());
  }

  @Override
  public final ActivityRetainedLifecycle getActivityRetainedLifecycle() {
    return lifecycleProvider.get();
  }

  @Override
  public final dagger.hilt.android.internal.builders.ActivityComponentBuilder activityComponentBuilder() {
    // Each call returns a new builder that shares this component and the app-level component.
    return new ActivityComponentBuilder(singletonComponent, self);
  }

  public static final class LifecycleProvider<T> implements Provider<T> {
    @Override
    public final T get() {
      ActivityRetainedLifecycle result = ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle();
      // Throws NullPointerException with this message if the factory returns null, rather than
      // passing null on to the caller.
      Objects.requireNonNull(result, "Cannot return null from a non-@Nullable @Provides method");
      return (T) result;
    }
  }
}
