/*
 * Cast target of ELiquidPerDayContextListener; its inject method takes no arguments.
 */
package onboardinghilt;

/**
 * Injector for the ELiquidPerDay screen; the activity component implements it.
 */
public interface ELiquidPerDayInjector {
  void injectELiquidPerDayActivity();
}
