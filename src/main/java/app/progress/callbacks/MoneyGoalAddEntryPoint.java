/*
 * Declares the no-argument inject call that MoneyGoalAddInjectListener makes on the activity's
 * component.
 */
package app.progress.callbacks;

public interface MoneyGoalAddEntryPoint{

  void inject();
}
