/*
 * Dagger module that installs FragmentSubcomponent and binds its builder as the
 * ViewModelComponentBuilder, so any request for that builder type receives it.
 */
package app.di;

import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.Binds;

@dagger.Module(
  subcomponents = FragmentSubcomponent.class
)
public interface FragmentBindingModule {
  @Binds
  ViewModelComponentBuilder bindBuilder(FragmentSubcomponent.FragmentSubcomponentBuilder builder);
}
