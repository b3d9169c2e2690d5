/*
 * Declares the base binding for a small stats block of three text views (title, value and unit),
 * with no view model and no observable slots; it only keeps the view references.
 */
package app.databinding;

import android.view.View;

public abstract class StatsTextBinding extends androidx.databinding.ViewDataBinding {
    public final static int INDEX_NONE = 0;
    public final android.widget.TextView titleTextView;
    public final android.widget.TextView valueTextView;
    public final android.widget.TextView unitTextView;
    public StatsTextBinding(Object _bindingComponent, View _root,
            android.widget.TextView titleTextView, android.widget.TextView valueTextView,
            android.widget.TextView unitTextView) {
        super(_bindingComponent, _root, 0);
        this.titleTextView = titleTextView;
        this.valueTextView = valueTextView;
        this.unitTextView = unitTextView;
    }
}
