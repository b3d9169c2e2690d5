/*
 * Declares the single no-argument call that does the injection, so a caller needs only a cast.
 */
package onboardinghilt;

/**
 * Injector for the PricePerPack screen; the activity component implements it.
 */
public interface PricePerPackInjector {
  void injectPricePerPackActivity();
}
