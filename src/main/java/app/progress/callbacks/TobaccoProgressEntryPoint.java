/*
 * Declares a method that takes a TobaccoProgressFragment to inject, unlike the no-argument entry
 * points.
 */
package app.progress.callbacks;

import co.talvivia.v2.quitgenius.view.progress.TobaccoProgressFragment;

public interface TobaccoProgressEntryPoint{

  void injectTobaccoProgressFragment(TobaccoProgressFragment fragment);
}
