/*
 * Its only method takes no argument; DeepBreathingContextListener calls it.
 */
package toolboxinjection;

/**
 * Component contract that injects DeepBreathingActivity; the activity component implements it.
 */
public interface DeepBreathingInjector {
  void injectDeepBreathingActivity();
}
