/*
 * Component contract whose argument-less inject QuitDateContextListener calls.
 */
package app.journey.ui;

public interface QuitDateInjector {
  void inject();
}
