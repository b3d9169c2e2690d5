/*
 * Declares the no-argument inject call that StatsDetailInjectListener makes on the activity's
 * component.
 */
package app.progress.callbacks;

public interface StatsDetailEntryPoint{

  void inject();
}
