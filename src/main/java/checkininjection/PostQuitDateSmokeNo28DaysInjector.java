/*
 * The 28-day listener casts the activity component to this type, then calls its inject method
 * once.
 */
package checkininjection;

/**
 * Component contract that injects PostQuitDateSmokeNo28DaysActivity; the activity component implements it.
 */
public interface PostQuitDateSmokeNo28DaysInjector {
  void injectPostQuitDateSmokeNo28DaysActivity();
}
