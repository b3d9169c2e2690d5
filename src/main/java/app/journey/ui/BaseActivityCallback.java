/*
 * Single-method callback interface whose implementers receive a BaseActivity through
 * onActivityReady.
 */
package app.journey.ui;

import co.talvivia.v2.quitgenius.view.common.BaseActivity;

public interface BaseActivityCallback {
  void onActivityReady(BaseActivity activity);
}
