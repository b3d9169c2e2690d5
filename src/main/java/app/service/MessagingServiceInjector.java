/*
 * Type the service component is cast to; it injects QGFirebaseMessagingService.
 */
package app.service;

import co.talvivia.v2.quitgenius.service.QGFirebaseMessagingService;

public interface MessagingServiceInjector {
	void injectService(QGFirebaseMessagingService qgFirebaseMessagingService);
}
