/*
 * Declares the no-argument inject call that LogoutInjectListener makes on the activity's
 * component.
 */
package app.progress.callbacks;

public interface LogoutEntryPoint{

  void inject();
}
