/*
 * Declares the no-argument inject call that HealthAchievementsInjectListener makes on the
 * activity's component.
 */
package app.progress.callbacks;

public interface HealthAchievementsEntryPoint{

  void inject();
}
