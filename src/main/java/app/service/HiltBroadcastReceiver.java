/*
 * Injects a TimeZoneReceiver subclass on its first broadcast. onReceive looks up the Application,
 * requires it to be a Hilt generated component holder, and casts that component to
 * TimeZoneReceiverInjector to inject this instance. A volatile flag plus a lock form a
 * double-checked guard, so concurrent first broadcasts inject only once.
 */
package app.service;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import dagger.hilt.android.internal.Contexts;

import co.talvivia.v2.quitgenius.service.TimeZoneReceiver;

import dagger.hilt.internal.GeneratedComponentManager;

/**
 * A BroadcastReceiver that injects the {@link TimeZoneReceiver} through the application's component
 * the first time it receives a broadcast.
 */
public abstract class HiltBroadcastReceiver extends BroadcastReceiver {

	public volatile boolean injected = false;

	public final Object injectLock = new Object();

	@Override
	public void onReceive(Context context, Intent intent) {
		if (!injected) {
			synchronized (injectLock) {
				if (!injected) {
					Application application = Contexts.getApplication(context.getApplicationContext());

					// Fails fast and names the class found when the app holds no component. This
					// instance must also be a TimeZoneReceiver, or the cast below throws.
					if (!(application instanceof GeneratedComponentManager)) {
						throw new IllegalArgumentException(String.format(
								"Hilt BroadcastReceiver must be attached to an @HiltAndroidApp Application." +
										" Found: %s", application.getClass()));
					}

					((TimeZoneReceiverInjector) ((GeneratedComponentManager<Object>) application).generatedComponent())
							.injectTimeZoneReceiver((TimeZoneReceiver) this);

					injected = true;
				}
			}
		}
	}
}
