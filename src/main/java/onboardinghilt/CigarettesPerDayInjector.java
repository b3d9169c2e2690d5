/*
 * Cast target of CigarettesPerDayContextListener; its inject method takes no arguments.
 */
package onboardinghilt;

/**
 * Injector for the CigarettesPerDay screen; the activity component implements it.
 */
public interface CigarettesPerDayInjector {
  void injectCigarettesPerDayActivity();
}
