/*
 * Base for the Firebase messaging service. generatedComponent lazily creates one
 * ServiceComponentManager per instance behind double-checked locking. onCreate casts that
 * component to MessagingServiceInjector and injects this instance, cast to
 * QGFirebaseMessagingService, before the superclass's onCreate runs.
 */
package app.service;

import co.talvivia.v2.quitgenius.service.QGFirebaseMessagingService;

import com.google.firebase.messaging.FirebaseMessagingService;

import dagger.hilt.android.internal.managers.ServiceComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;

public abstract class HiltMessagingService extends FirebaseMessagingService implements GeneratedComponentManager<Object> {

	public volatile ServiceComponentManager componentManager;
	public final Object componentLock = new Object();
	public boolean injected = false;

	@Override
	public final Object generatedComponent() {
		if (componentManager == null) {
			synchronized (componentLock) {
				if (componentManager == null) {
					componentManager = new ServiceComponentManager(this);
				}
			}
		}
		return componentManager.generatedComponent();
	}

	@Override
	public void onCreate() {
		// The flag is set before injecting, so a second onCreate on the same instance skips
		// injection.
		if (!injected) {
			injected = true;
			((MessagingServiceInjector) generatedComponent()).injectService((QGFirebaseMessagingService) this);
		}
		super.onCreate();
	}
}
