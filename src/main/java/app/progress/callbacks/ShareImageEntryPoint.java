/*
 * Declares the no-argument inject call that ShareImageInjectListener makes on the activity's
 * component.
 */
package app.progress.callbacks;

public interface ShareImageEntryPoint{

  void inject();
}
