/*
 * Dagger module that installs ViewComponent as a subcomponent and binds its builder to Hilt's
 * ViewComponentBuilder type.
 */
package app.di;

import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.Binds;

@dagger.Module(
  subcomponents = ViewComponent.class
)
public interface ServiceBindingModule {
  @Binds
  ViewComponentBuilder bindBuilder(ViewComponent.ViewComponentBuilder builder);
}
