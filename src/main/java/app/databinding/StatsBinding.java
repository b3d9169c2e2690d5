/*
 * Abstract binding for a stats row with a title, icon, divider, image and body, backed by a
 * protected bindable content item model. A static helper inflates it from a layout through
 * DataBindingUtil.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.ui.action.ContentItemViewModel;

public abstract class StatsBinding extends ViewDataBinding {
    public static final int ZERO;
    public final TextView body;
    public final View divider;
    public final ImageView icon;
    public final ImageView image;
    public final TextView title;
    @Bindable
    protected ContentItemViewModel statsModel;

    static {
        ZERO = 0;
    }

    public abstract void setStatsModel(ContentItemViewModel contentItemViewModel);

    public StatsBinding(Object _bindingComponent, View _root, TextView title, ImageView icon, View divider, ImageView image, TextView body) {
        // Reserves seven observable-field slots in the base class for the subclass.
        super(_bindingComponent, _root, 7);
        this.title = title;
        this.icon = icon;
        this.divider = divider;
        this.image = image;
        this.body = body;
    }

    public ContentItemViewModel getStatsModel() {
        return statsModel;
    }

    /**
     * Inflates the component_bullet_point layout and returns its binding, typed by inference as
     * StatsBinding. If that layout's generated binding is not a StatsBinding, the cast throws
     * ClassCastException at the call site.
     */
    public static StatsBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root,
            boolean attachToRoot) {
        return androidx.databinding.DataBindingUtil.inflate(inflater,
                co.talvivia.v2.quitgenius.R.layout.component_bullet_point, root, attachToRoot);
    }
}
