package app.di;

import java.util.Objects;

import lifecycle.PopUpToInclusive;
import components.FragmentSubcomponentBase;
import builders.FragmentBuilderBase;
import support.Preconditions;

/**
 * Builds view-model-level components for the given parents. Each setter rejects null.
 */
public final class FragmentSubcomponentBuilderImpl implements FragmentSubcomponent.FragmentSubcomponentBuilder {
  public final DaggerAppComponent singletonComponent;

  public final ActivityRetainedComponent activityRetainedComponent;

  public androidx.lifecycle.g0_2 lifecycleOwner;

  public PopUpToInclusive lifecycleHolder;

  public FragmentSubcomponentBuilderImpl(DaggerAppComponent singletonComponent,
      ActivityRetainedComponent activityRetainedComponent) {
    this.singletonComponent = singletonComponent;
    this.activityRetainedComponent = activityRetainedComponent;
  }

  @Override
  public final FragmentBuilderBase setLifecycleOwner(androidx.lifecycle.g0_2 lifecycleOwner) {
    Objects.requireNonNull(lifecycleOwner);
    this.lifecycleOwner = lifecycleOwner;
    return this;
  }

  @Override
  public final FragmentBuilderBase setLifecycleHolder(PopUpToInclusive lifecycleHolder) {
    Objects.requireNonNull(lifecycleHolder);
    this.lifecycleHolder = lifecycleHolder;
    return this;
  }

  /**
   * Both values must be set or build fails. Only the lifecycle owner is passed on to the built
   * component.
   */
  @Override
  public final FragmentSubcomponentBase build() {
    Preconditions.checkBuilderRequirement(lifecycleOwner, androidx.lifecycle.g0_2.class);
    Preconditions.checkBuilderRequirement(lifecycleHolder, PopUpToInclusive.class);
    return new DialogFragmentComponentImpl(singletonComponent, activityRetainedComponent, lifecycleOwner);
  }
}
