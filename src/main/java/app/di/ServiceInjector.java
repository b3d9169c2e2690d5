/*
 * Service-level component whose single injection method fills the messaging service's
 * updatePushTokenUseCase from the app-level clientSource provider.
 */
package app.di;

import co.talvivia.v2.quitgenius.service.QGFirebaseMessagingService;

public final class ServiceInjector extends ServiceComponent {
  public final DaggerAppComponent singletonComponent;

  public ServiceInjector(DaggerAppComponent singletonComponent) {
    this.singletonComponent = singletonComponent;
  }

  @Override
  public final void injectService(QGFirebaseMessagingService firebaseMessagingService) {
    firebaseMessagingService.updatePushTokenUseCase = singletonComponent.clientSource.get();
  }
}
