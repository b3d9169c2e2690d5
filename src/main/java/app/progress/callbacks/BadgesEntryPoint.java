/*
 * Declares the no-argument inject call that BadgesInjectListener makes on the activity's
 * component.
 */
package app.progress.callbacks;

public interface BadgesEntryPoint{

  void inject();
}
