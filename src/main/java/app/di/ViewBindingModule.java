/*
 * Dagger module that installs ViewSubcomponent and exposes its builder as Hilt's
 * ViewComponentBuilder.
 */
package app.di;

import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.Binds;

@dagger.Module(
  subcomponents = ViewSubcomponent.class
)
public interface ViewBindingModule {
  @Binds
  ViewComponentBuilder bindBuilder(ViewSubcomponent.ViewSubcomponentBuilder builder);
}
