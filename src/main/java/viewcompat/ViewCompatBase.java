/*
 * A base implementation that moves a view's four edges and sets its visibility through public View
 * setters only, so subclasses can override each setter.
 */
package viewcompat;

import android.view.View;

/**
 * Public-API versions of the view setters; subclasses use hidden View methods where they exist.
 */
public class ViewCompatBase {

	public void setBounds(View view, int left, int top, int right, int bottom) {
		view.setLeft(left);
		view.setTop(top);
		view.setRight(right);
		view.setBottom(bottom);
	}

	public void setTransitionVisible(View view, int visibility) {
		view.setVisibility(visibility);
	}
}
