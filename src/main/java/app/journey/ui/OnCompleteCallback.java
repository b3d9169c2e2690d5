/*
 * No-argument callback that UpgradeContextListener calls on the activity's component.
 */
package app.journey.ui;

public interface OnCompleteCallback {
  void onComplete();
}
