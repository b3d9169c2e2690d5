package app.di;

import builders.ViewComponentBuilderBase;
import dagger.Binds;

/**
 * Registers the view component so its builder can be injected.
 */
@dagger.Module(
  subcomponents = ViewComponent.class
)
public interface ServiceBindingModule {
  /**
   * Exposes the concrete builder under the base builder type.
   */
  @Binds
  ViewComponentBuilderBase bindBuilder(ViewComponent.ViewComponentBuilder builder);
}
