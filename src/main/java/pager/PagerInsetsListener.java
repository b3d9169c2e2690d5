/*
 * Applies window insets to a view pager and dispatches them to each child. It then reports back,
 * for each side, the smallest system inset any child left. A single Rect field holds the working
 * values and is overwritten on every call.
 */
package pager;

import android.graphics.Rect;
import android.view.View;

import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.viewpager.widget.ViewPager;

import androidx.core.view.OnApplyWindowInsetsListener;
public final class PagerInsetsListener implements OnApplyWindowInsetsListener {
    public final ViewPager viewPager;
    public final Rect tempRect;

    public PagerInsetsListener(final ViewPager viewPager) {
        this.viewPager = viewPager;
        tempRect = new Rect();
    }

    @Override
    public final WindowInsetsCompat onApplyWindowInsets(final View view, final WindowInsetsCompat insets) {
        final WindowInsetsCompat result = ViewCompat.onApplyWindowInsets(view, insets);

        // Consumed insets are returned as they are, and no child receives them.
        if (result.isConsumed()) {
            return result;
        }

        final Rect tempRect = this.tempRect;
        tempRect.left = result.getSystemWindowInsetLeft();
        tempRect.top = result.getSystemWindowInsetTop();
        tempRect.right = result.getSystemWindowInsetRight();
        tempRect.bottom = result.getSystemWindowInsetBottom();

        // With no children the loop is skipped, and the original system insets are returned
        // unchanged.
        final int childCount = viewPager.getChildCount();
        for (int index = 0; index < childCount; index++) {
            final View child = viewPager.getChildAt(index);
            // Every child gets the same full insets, not whatever an earlier child left.
            final WindowInsetsCompat insetsChild = ViewCompat.dispatchApplyWindowInsets(child, result);

            // Now keep track of the smallest insets in the result
            tempRect.left = Math.min(insetsChild.getSystemWindowInsetLeft(), tempRect.left);
            tempRect.top = Math.min(insetsChild.getSystemWindowInsetTop(), tempRect.top);
            tempRect.right = Math.min(insetsChild.getSystemWindowInsetRight(), tempRect.right);
            tempRect.bottom = Math.min(insetsChild.getSystemWindowInsetBottom(), tempRect.bottom);
        }

        // Example: top inset 50, with children leaving 50 and 0, gives top 0, so the pager reports
        // the top as used up.
        return result.replaceSystemWindowInsets(tempRect.left, tempRect.top, tempRect.right, tempRect.bottom);
    }
}
