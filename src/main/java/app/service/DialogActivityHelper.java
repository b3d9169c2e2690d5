package app.service;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.ContextThemeWrapper;

import co.talvivia.v2.quitgenius.R;

import logging.Logger;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Provides a set of helper methods to perform actions on activities, such as starting another activity, finishing etc.
 */
@Deprecated
@Singleton
public final class DialogActivityHelper {

	/**
	 * Holds at most one dialog; null means none is showing, which lets showProgressDialog refuse
	 * to stack a second one.
	 */
	public ProgressDialog progressDialog; 

	@Inject
	public DialogActivityHelper() {
		
	}

	/**
	 * Finishes the given activity.
	 *
	 * @param activity The activity to finish
	 */
	public final void finishActivity(final Activity activity) {
		try {
			activity.finish();
		} catch (Exception e) {
			Logger.logException(e);
		}

	}

	/**
	 * Dismisses the progress dialog.
	 */
	public final void dismissProgressDialog() {
		// Local copy so the null check and dismiss act on the same reference.
		Dialog dialog = progressDialog;
		if (dialog != null) {
			try {
				dialog.dismiss();
				progressDialog = null;
			} catch (Exception e) {
				// Cleared even on failure so the next showProgressDialog can create a fresh
				// dialog.
				progressDialog = null;
				Logger.logException(e);
			}
		}
	}

	/**
	 * Starts a new activity.
	 * 
	 * @param activity The current activity
	 * @param endActivity The new activity class
	 * @param from Transition animation from
	 * @param to Transition animation to
	 * @param data Data to serialise to the intent
	 */
	public final void startActivityWithTransition(final Activity activity, final Class<?> endActivity, final int from, final int to, final Bundle data) {
		// Exceptions are logged, not rethrown; a failed start leaves the caller with no signal.
		try {
			Intent intent = new Intent(activity, endActivity);

			if (data != null) {
				intent.putExtras(data);
			}

			activity.startActivity(intent);

			// -1 in either argument means keep the default transition.
			if (from != -1 && to != -1) {
				activity.overridePendingTransition(from, to);
			}
		} catch (Exception e) {
			Logger.logException(e);
		}
	}

	/**
	 * Starts an activity then finishes the current activity.
	 *
	 * @param activity The current activity
	 * @param endActivity The new activity class
	 * @param from Transition animation from
	 * @param to Transition animation to
	 * @param data Data to serialise to the intent
	 */
	public final void startActivityAndFinish(final Activity activity, final Class<?> endActivity, final int from, final int to, final Bundle data) {
		try {
			// Both helpers swallow their own exceptions, so the activity is finished even if the
			// start failed.
			startActivityWithTransition(activity, endActivity, from, to, data);
			finishActivity(activity);
		} catch (Exception e) {
			Logger.logException(e);
		}
	}

	/**
	 * Shows the progress dialog.
	 * 
	 * @param activity The current activity
	 */
	public final void showProgressDialog(final Activity activity) {
		// Repeat calls while a dialog is held do nothing.
		if (progressDialog == null) {
			ProgressDialog dialog;
			try {
				dialog = new ProgressDialog(new ContextThemeWrapper(activity, R.style.AppTheme_Dialog));
				// Shown before styling: the window and content view are set on the showing dialog.
				dialog.show();
				// Transparent window background so only the custom progress layout is visible.
				dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
				// Not cancelable; it must be closed through dismissProgressDialog.
				dialog.setCancelable(false);
				dialog.setContentView(R.layout.dialog_progress);
			} catch (Exception e) {
				Logger.logException(e);
				// On any failure nothing is stored, so a later call tries again.
				dialog = null;
			}
			progressDialog = dialog;
		}

	}
}
