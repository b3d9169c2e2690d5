/*
 * Cast target of OurCommitmentContextListener; its inject method takes no arguments.
 */
package onboardinghilt;

/**
 * Injector for the OurCommitment screen; the activity component implements it.
 */
public interface OurCommitmentInjector {
  void injectOurCommitmentActivity();
}
