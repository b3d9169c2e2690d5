package app.di;

import builders.FragmentBuilderBase;
import dagger.Binds;

/**
 * Registers the fragment subcomponent so its builder can be injected.
 */
@dagger.Module(
  subcomponents = FragmentSubcomponent.class
)
public interface FragmentBindingModule {
  /**
   * Exposes the concrete builder under the base builder type.
   */
  @Binds
  FragmentBuilderBase bindBuilder(FragmentSubcomponent.FragmentSubcomponentBuilder builder);
}
