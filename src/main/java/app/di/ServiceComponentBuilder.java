package app.di;

import android.app.Service;

import java.util.Objects;

import components.ServiceComponentBase;
import builders.ServiceBuilderBase;
import support.Preconditions;

/**
 * Builds the service component. It needs a Service, but only the singleton graph reaches the
 * injector.
 */
public final class ServiceComponentBuilder implements ServiceComponent.Builder {
  public final DaggerAppComponent singletonComponent;

  public Service service;

  public ServiceComponentBuilder(DaggerAppComponent singletonComponent) {
    this.singletonComponent = singletonComponent;
  }

  /**
   * Rejects null right away.
   */
  @Override
  public final ServiceBuilderBase setService(Service service) {
    Objects.requireNonNull(service);
    this.service = service;
    return this;
  }

  /**
   * Fails with an error naming Service if setService was never called.
   */
  @Override
  public final ServiceComponentBase build() {
    Preconditions.checkBuilderRequirement(service, Service.class);
    return new ServiceInjector(singletonComponent);
  }
}
