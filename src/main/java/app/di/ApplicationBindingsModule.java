package app.di;

import dagger.Binds;

/**
 * Declaring the subcomponent here makes its builder injectable in the parent.
 */
@dagger.Module(
	  subcomponents = ApplicationComponent.class
)
public interface ApplicationBindingsModule {
	  /**
	   * Exposes the application component builder under the general builder type.
	   */
	  @Binds
	  qp.b_2 bindApplicationBuilder(ApplicationComponent.Builder builder);
}
