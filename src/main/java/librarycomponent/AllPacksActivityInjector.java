/*
 * Contract with one method that injects the all-packs activity.
 */
package librarycomponent;

/**
 * Component contract that injects AllPacksActivity; the activity component implements it.
 */
public interface AllPacksActivityInjector {
  void injectAllPacksActivity();
}
