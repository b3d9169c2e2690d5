package viewcompat;

import android.annotation.SuppressLint;
import android.os.Build;
import android.view.View;

/**
 * Adds transition-visibility support on top of the bounds setter, using the hidden View method
 * where it exists.
 */
public class ViewTransitionCompat extends ViewBoundsCompat {

	// Cleared once the hidden setter turns out to be unavailable
	public static boolean transitionVisibleSupported = true;

	@SuppressLint("NewApi")
	@Override
	public void setTransitionVisible(View view, int visibility) {
		// API 28 uses the base implementation instead of the hidden setter
		if (Build.VERSION.SDK_INT == Build.VERSION_CODES.P) {
			super.setTransitionVisible(view, visibility);
		} else if (transitionVisibleSupported) {
			try {
				view.setTransitionVisibility(visibility);
			} catch (NoSuchMethodError nsme) {
				// After this, calls on other API levels leave visibility unchanged.
				transitionVisibleSupported = false;
			}
		}
	}
}
