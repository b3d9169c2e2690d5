/*
 * Declares the no-argument inject call that MoneyGoalsInjectListener makes on the activity's
 * component.
 */
package app.progress.callbacks;

public interface MoneyGoalsEntryPoint{

  void inject();
}
