/*
 * Abstract data-binding holder for one diary entry row: it keeps the icon, thumbnail, date, title
 * and body views and the bound entry, which a concrete subclass stores and pushes into those views
 * through setEntry.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import co.talvivia.v2.quitgenius.modelview.diary.DiaryEntryItem;

public abstract class DiaryEntryBinding extends ViewDataBinding {

    public static final int DEFAULT_ID = 0;

    public final TextView bodyText;

    public final TextView dateText;

    public final ImageView iconView;

    public final ImageView thumbnailView;

    public final TextView titleText;

    @Bindable
    protected DiaryEntryItem entry;

    public DiaryEntryBinding(Object _bindingComponent, View _root, ImageView iconView,
            ImageView thumbnailView, TextView dateText, TextView titleText, TextView bodyText) {
        super(_bindingComponent, _root, 0);
        this.iconView = iconView;
        this.thumbnailView = thumbnailView;
        this.dateText = dateText;
        this.titleText = titleText;
        this.bodyText = bodyText;
    }

    /**
     * Subclasses supply the storing and rebinding; getEntry only returns the field, which is null
     * until something sets it.
     */
    public abstract void setEntry(DiaryEntryItem entry);

    public DiaryEntryItem getEntry() {
        return entry;
    }
}
