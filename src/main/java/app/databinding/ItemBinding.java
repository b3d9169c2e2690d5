/*
 * Abstract binding with no view fields that carries one bindable item of type ShareAppDialog, set
 * through setItem and read back through getItem.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.title.ShareAppDialog;

public abstract class ItemBinding extends ViewDataBinding {
    @Bindable
    protected ShareAppDialog mItem;

    public ItemBinding(Object obj, View view) {
        super(obj, view, 0);
    }

    public abstract void setItem(ShareAppDialog shareAppDialog);

    public ShareAppDialog getItem() {
        return mItem;
    }
}
