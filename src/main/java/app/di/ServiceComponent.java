/*
 * Defines a per-service Dagger subcomponent that can inject the messaging service. It is created
 * through its builder, which takes the running service as a bound instance, so bindings in the
 * component can receive that service.
 */
package app.di;

import android.app.Service;

import dagger.BindsInstance;
import dagger.Subcomponent;
import dagger.hilt.internal.GeneratedComponent;

import app.service.MessagingServiceInjector;

/**
 * Scoped to one service: the service is bound when the builder is called.
 */
@Subcomponent
public abstract class ServiceComponent
	implements
		MessagingServiceInjector,
		dagger.hilt.android.components.ServiceComponent,
		GeneratedComponent {

	// The bound service is the only runtime input this builder takes.
	@Subcomponent.Builder
	public interface Builder extends dagger.hilt.android.internal.builders.ServiceComponentBuilder {
		@Override
		dagger.hilt.android.internal.builders.ServiceComponentBuilder service(@BindsInstance Service service);
	}
}
