/*
 * The no-answer listener casts the activity component to this type, then calls its inject method
 * once.
 */
package checkininjection;

/**
 * Component contract that injects PostQuitDateSmokeNoAnswerActivity; the activity component implements it.
 */
public interface PostQuitDateSmokeNoAnswerInjector {
  void injectPostQuitDateSmokeNoAnswerActivity();
}
