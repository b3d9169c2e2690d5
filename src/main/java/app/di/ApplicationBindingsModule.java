/*
 * Binds Hilt's activity-retained component builder to ApplicationComponent's builder and declares
 * that subcomponent.
 */
package app.di;

import dagger.Binds;

@dagger.Module(
	  subcomponents = ApplicationComponent.class
)
public interface ApplicationBindingsModule {
	  @Binds
	  dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder bindApplicationBuilder(ApplicationComponent.Builder builder);
}
