/*
 * The matching context listener casts the activity component here, then calls this.
 */
package onboardinghilt;

/**
 * Injector for the EliquidPod screen; the activity component implements it.
 */
public interface EliquidPodInjector {
  void injectEliquidPodActivity();
}
