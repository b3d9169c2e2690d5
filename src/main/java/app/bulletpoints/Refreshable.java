/*
 * Declares a single no-argument callback, refresh, that returns nothing.
 */
package app.bulletpoints;

public interface Refreshable {
  void refresh();
}
