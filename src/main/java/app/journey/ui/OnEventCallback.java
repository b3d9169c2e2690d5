/*
 * Single-method, no-argument callback interface exposing onAction to its implementers.
 */
package app.journey.ui;

public interface OnEventCallback {
  void onAction();
}
