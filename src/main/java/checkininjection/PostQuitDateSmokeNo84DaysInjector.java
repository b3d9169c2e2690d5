/*
 * The 84-day listener casts the activity component to this type, then calls its inject method
 * once.
 */
package checkininjection;

/**
 * Component contract that injects PostQuitDateSmokeNo84DaysActivity; the activity component implements it.
 */
public interface PostQuitDateSmokeNo84DaysInjector {
  void injectPostQuitDateSmokeNo84DaysActivity();
}
