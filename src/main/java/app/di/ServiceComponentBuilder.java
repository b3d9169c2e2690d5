/*
 * Builder for the service-level component. A non-null Service must be set before build, which
 * returns a ServiceInjector that holds only the app-level component.
 */
package app.di;

import android.app.Service;

import java.util.Objects;

import dagger.internal.Preconditions;

public final class ServiceComponentBuilder implements ServiceComponent.Builder {
  public final DaggerAppComponent singletonComponent;

  public Service service;

  public ServiceComponentBuilder(DaggerAppComponent singletonComponent) {
    this.singletonComponent = singletonComponent;
  }

  @Override
  public final dagger.hilt.android.internal.builders.ServiceComponentBuilder service(Service service) {
    Objects.requireNonNull(service);
    this.service = service;
    return this;
  }

  @Override
  public final dagger.hilt.android.components.ServiceComponent build() {
    // Throws if service was never called; the setter has already refused null.
    Preconditions.checkBuilderRequirement(service, Service.class);
    return new ServiceInjector(singletonComponent);
  }
}
