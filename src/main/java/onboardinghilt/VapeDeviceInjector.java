/*
 * Its only method takes no argument; VapeDeviceContextListener calls it after casting the
 * generated component.
 */
package onboardinghilt;

/**
 * Injector for the VapeDevice screen; the activity component implements it.
 */
public interface VapeDeviceInjector {
  void injectVapeDeviceActivity();
}
