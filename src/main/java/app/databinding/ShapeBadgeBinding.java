/*
 * Renders a BadgeStyle onto a text view and a shapeable image. setBadgeState sets bit 0x1 and
 * invalidateAll sets 0x2; when either is set, executeBindings copies every style field, resolves
 * its three color resource ids and applies text, background, icon, stroke, tint, focusability and
 * click handling together. No observables are registered, so edits inside an existing BadgeStyle
 * show only after setBadgeState or invalidateAll is called again.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.google.android.material.imageview.ShapeableImageView;

import app.view.listeners.ViewActionClickListener;
import app.title.BadgeStyle;
import app.ui.BindingAdapters;

public final class ShapeBadgeBinding extends ShapeBadgeBindingBase {

    /**
     * -1 sets every bit, so a binding is pending until the first executeBindings pass.
     */
    public long mDirtyFlags = -1L;

    public ShapeBadgeBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills a 3-entry array from the layout's binding tags, with no id map: 0 is
        // the root, 1 the badge image and 2 the text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }

    private ShapeBadgeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
                , (TextView) bindings[2]
                , (ShapeableImageView) bindings[1]
        );
        ((ConstraintLayout) bindings[0]).setTag(null);
        badgeText.setTag(null);
        badgeView.setTag(null);

        setRootTag(root);

        invalidateAll();
    }

    /**
     * Replaces the flags with 0x2, which the 0x3 mask in executeBindings picks up just like a new
     * style.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 52 is the BR id of badgeState; any other id changes nothing and returns false.
        if (52 == variableId) {
            setBadgeState((BadgeStyle) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setBadgeState(BadgeStyle badgeState) {
        this.badgeState = badgeState;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(52);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because nothing is registered for observation, so no field change can
        // require a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        BadgeStyle badgeState = this.badgeState;
        ViewActionClickListener badgeStateClickListener = null;
        String badgeStateText = null;
        // These stay 0 when badgeState is null; the colours are then not resolved and stay 0.
        int badgeStateBackgroundColor = 0;
        Integer badgeStateIconRes = null;
        boolean badgeStateClickable = false;
        int badgeStateStrokeColor = 0;
        int badgeStateTintColor = 0;
        int backgroundColor = 0;
        int strokeColor = 0;
        int tintColor = 0;

        if ((dirtyFlags & 0x3L) != 0L) {
            if (badgeState != null) {
                badgeStateBackgroundColor = badgeState.backgroundColor;
                badgeStateText = badgeState.text;
                badgeStateClickListener = badgeState.clickListener;
                badgeStateIconRes = badgeState.iconRes;
                badgeStateClickable = badgeState.clickable;
                badgeStateStrokeColor = badgeState.strokeColor;
                badgeStateTintColor = badgeState.tintColor;
                // resolve the color resources of the badge
                backgroundColor = getRoot().getContext().getColor(badgeStateBackgroundColor);
                strokeColor = getRoot().getContext().getColor(badgeStateStrokeColor);
                tintColor = getRoot().getContext().getColor(badgeStateTintColor);
            }
        }

        // batch finished
        if ((dirtyFlags & 0x3L) != 0L) {
            TextViewBindingAdapter.setText(this.badgeText, badgeStateText);
            // Converters wraps the color in a ColorDrawable for the background and in a
            // single-color ColorStateList for the stroke.
            ViewBindingAdapter.setBackground(this.badgeView, Converters.convertColorToDrawable(backgroundColor));
            this.badgeView.setFocusable(badgeStateClickable);
            // The icon id is an Integer and is passed as null when there is no style, leaving that
            // case to BindingAdapters.
            BindingAdapters.setImageViewResource(this.badgeView, badgeStateIconRes);
            this.badgeView.setStrokeColor(Converters.convertColorToColorStateList(strokeColor));
            BindingAdapters.setImageTint(this.badgeView, tintColor);
            // setOnClick sets the listener and then the clickable flag, so a non-null listener
            // with clickable false leaves the badge not clickable, although setting a listener
            // alone would make it clickable.
            ViewBindingAdapter.setOnClick(this.badgeView, badgeStateClickListener, badgeStateClickable);
        }
    }
}
