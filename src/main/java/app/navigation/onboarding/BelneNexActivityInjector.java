/*
 * One-method contract that the context listener calls to inject the activity.
 */
package app.navigation.onboarding;

/**
 * Component contract that injects BelneNexActivity; the activity component implements it.
 */
public interface BelneNexActivityInjector {
  void injectBelneNexActivity();
}
