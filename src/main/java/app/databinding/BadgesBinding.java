/*
 * Holds the badge icon and badge list views of a layout together with the view model bound to
 * them; the setter is abstract, so a concrete subclass decides how a new model reaches the views,
 * while the getter only reads the stored field.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import co.talvivia.v2.quitgenius.modelview.progress.BadgesViewModel;

public abstract class BadgesBinding extends ViewDataBinding {
    @NonNull
    public final ImageView badgeIcon;
    @NonNull
    public final RecyclerView badgeList;
    @Bindable
    protected BadgesViewModel mBadgesViewModel;

    public BadgesBinding(Object _bindingComponent, View _root, ImageView badgeIcon,
            RecyclerView badgeList) {
        // Zero tells ViewDataBinding that no observable local fields are tracked for this layout.
        super(_bindingComponent, _root, 0);
        this.badgeIcon = badgeIcon;
        this.badgeList = badgeList;
    }

    public abstract void setBadgesViewModel(@Nullable BadgesViewModel badgesViewModel);

    /**
     * Returns the stored model, which is null until something assigns the field.
     */
    public BadgesViewModel getBadgesViewModel() {
        return mBadgesViewModel;
    }
}
