package app.di;

import builders.ViewBuilderBase;
import dagger.Binds;

/**
 * Declaring the subcomponent here lets its builder be injected wherever this module is installed.
 */
@dagger.Module(
  subcomponents = ViewSubcomponent.class
)
public interface ViewBindingModule {
  /**
   * Exposes the concrete subcomponent builder under the base builder type.
   */
  @Binds
  ViewBuilderBase bindBuilder(ViewSubcomponent.ViewSubcomponentBuilder builder);
}
