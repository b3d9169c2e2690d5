/*
 * Click handler for a startup dialog. On any button it prompts for a rating through the
 * RatingPrompter singleton, dismisses the dialog, then pops the fragment's navigation back stack.
 */
package app.navigation;

import android.content.Context;
import android.content.DialogInterface;

import androidx.navigation.NavController;

import app.download.RatingPrompter;

import co.talvivia.v2.quitgenius.view.StartupFragment;

public final class StartupDialogClickListener implements DialogInterface.OnClickListener {

  public final StartupFragment startupFragment;

  public StartupDialogClickListener(StartupFragment startupFragment) {
    this.startupFragment = startupFragment;
  }

  @Override
  public void onClick(DialogInterface dialogInterface, int i) {
    RatingPrompter ratingPrompter = RatingPrompter.INSTANCE;
    // requireContext throws IllegalStateException if the fragment is not attached, so the dialog
    // is then neither dismissed nor popped.
    Context context = startupFragment.requireContext();
    ratingPrompter.prompt(context);
    dialogInterface.dismiss();
    NavController navController = startupFragment.navController;
    // Pops the back stack once, whichever button index i was clicked.
    navController.popBackStack();
  }
}
