/*
 * The matching context listener casts the activity component here, then calls this.
 */
package onboardinghilt;

/**
 * Injector for the PodCost screen; the activity component implements it.
 */
public interface PodCostInjector {
  void injectPodCostActivity();
}
