/*
 * Sets a view's bounds through View.setLeftTopRightBottom. The flag is static and shared by all
 * instances, so after one NoSuchMethodError every later setBounds call on any instance does
 * nothing.
 */
package viewcompat;

import android.annotation.SuppressLint;
import android.view.View;

public class ViewBoundsCompat extends ViewCompatBase {

	// Cleared once the hidden setter turns out to be unavailable
	public static boolean leftTopRightBottomSupported = true;

	@SuppressLint("NewApi")
	@Override
	public void setBounds(View view, int left, int top, int right, int bottom) {
		if (leftTopRightBottomSupported) {
			try {
				view.setLeftTopRightBottom(left, top, right, bottom);
			} catch (NoSuchMethodError nsme) {
				leftTopRightBottomSupported = false;
			}
		}
	}
}
