/*
 * Dismiss handler that pops the startup fragment's navigation back stack whenever the dialog
 * closes, however the dismissal came about.
 */
package app.navigation;

import android.content.DialogInterface;

import androidx.navigation.NavController;

import co.talvivia.v2.quitgenius.view.StartupFragment;

public final class StartupDismissListener implements DialogInterface.OnDismissListener {

  public final StartupFragment startupFragment;

  public StartupDismissListener(StartupFragment startupFragment) {
    this.startupFragment = startupFragment;
  }

  @Override
  public void onDismiss(DialogInterface dialogInterface) {
    NavController navController = startupFragment.navController;
    navController.popBackStack();
  }
}
