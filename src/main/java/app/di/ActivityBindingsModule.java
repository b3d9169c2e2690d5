/*
 * Lets Hilt's activity component builder requests resolve to the app's ActivityComponent builder.
 */
package app.di;

import dagger.Binds;

@dagger.Module(
	subcomponents = ActivityComponent.class
)
public interface ActivityBindingsModule {
	@Binds
	dagger.hilt.android.internal.builders.ActivityComponentBuilder bindActivityBuilder(ActivityComponent.Builder builder);
}
