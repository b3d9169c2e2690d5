/*
 * Type the application component is cast to; it injects TimeZoneReceiver.
 */
package app.service;

import co.talvivia.v2.quitgenius.service.TimeZoneReceiver;

public interface TimeZoneReceiverInjector {
	void injectTimeZoneReceiver(TimeZoneReceiver timeZoneReceiver);
}
