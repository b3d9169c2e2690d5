/*
 * Binds one toolbox card to a CravingToolItem through four observables on the item: durationText,
 * titleText, locked and imageRes. Each observable has its own local field and dirty bit, so a
 * change in one updates only its view. durationText fills firstText, titleText fills secondText,
 * imageRes sets the icon, and locked drives the visibility of imageView. Setting a new item or
 * invalidating refreshes all four, and each pass re-registers the current item's observables.
 */
package app.databinding;

import ai.talvivia.common.view.RoundedConstraintLayout;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.craving.toolbox.CravingToolItem;
import app.ui.BindingAdapters;


public final class RecyclerviewItemToolboxToolItemBinding extends CardItemBinding {

    /**
     * Bits: 0x1 durationText, 0x2 titleText, 0x4 locked, 0x8 imageRes, 0x10 new cardItem, 0x20
     * full invalidation. The constructor's invalidateAll replaces the initial all-ones value with
     * 0x20.
     */
    public long dirtyFlags = -1L;

    /**
     * The only view declared in this class, taken from slot 4.
     */
    public final ImageView imageView;

    public RecyclerviewItemToolboxToolItemBinding(
            final DataBindingComponent bindingComponent,
            final View root
    ) {
        // Five slots, all found by binding tag since no id map is passed.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, null));
    }

    private RecyclerviewItemToolboxToolItemBinding(final DataBindingComponent bindingComponent,
            final View root, Object[] bindings) {
        super(
                bindingComponent,
                root,
                ((TextView) bindings[3]),
                ((ImageView) bindings[1]),
                ((RoundedConstraintLayout) bindings[0]),
                ((TextView) bindings[2])
        );
        this.firstText.setTag(null);
        this.icon.setTag(null);
        final RoundedConstraintLayout _view =
                ((RoundedConstraintLayout) bindings[0]);
        _view.setTag(null);
        this.secondText.setTag(null);
        this.imageView = ((ImageView) bindings[4]);
        this.imageView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        final long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        final CravingToolItem cardItem =
                this.cardItem;
        java.lang.String durationTextCardItemGet = null;
        java.lang.String titleTextCardItemGet = null;
        int imageResCardItemGet = 0;
        boolean lockedCardItemGet = false;
        // 0x3f is any bit, and each inner mask is one observable's bit plus 0x10 and 0x20. For
        // example, durationText.set on the current item calls onFieldChange(0, ..., 0) and gives
        // flags 0x1. Only the 0x31 tests pass, so firstText is updated and the other views are
        // untouched.
        if (((0x3fL & dirtyFlags) != 0)) {
            if (((dirtyFlags & 0x31L) != 0)) {
                // read cardItem.durationText
                final ObservableField<java.lang.String> durationTextCardItem =
                        ((cardItem != null)) ? cardItem.durationText : null;
                // Moves local field 0's listener onto this item's field; a null item leaves the
                // slot unregistered.
                updateRegistration(0, durationTextCardItem);

                durationTextCardItemGet = ((durationTextCardItem != null)) ? durationTextCardItem.get() : null;
            }
            if (((dirtyFlags & 0x32L) != 0)) {
                // read cardItem.titleText
                final ObservableField<java.lang.String> titleTextCardItem =
                        ((cardItem != null)) ? cardItem.titleText : null;
                updateRegistration(1, titleTextCardItem);

                // read cardItem.titleText.get()
                titleTextCardItemGet = ((titleTextCardItem != null)) ? titleTextCardItem.get() : null;
            }
            if (((dirtyFlags & 0x38L) != 0)) {
                // read cardItem.imageRes
                final ObservableInt imageResCardItem = ((cardItem != null)) ? cardItem.imageRes : null;
                // A null item or field leaves the resource id at 0, which is still passed to
                // setImageResource.
                updateRegistration(3, imageResCardItem);

                // read cardItem.imageRes.get()
                imageResCardItemGet = ((imageResCardItem != null)) ? imageResCardItem.get() : 0;
            }
            if (((dirtyFlags & 0x34L) != 0)) {
                // read cardItem.locked
                final ObservableField<java.lang.Boolean> lockedCardItem =
                        ((cardItem != null)) ? cardItem.locked : null;
                // After registering local field 2, safeUnbox turns a null item, field or value
                // into false before it reaches setVisibility.
                updateRegistration(2, lockedCardItem);

                // read cardItem.locked.get()
                lockedCardItemGet = ViewDataBinding.safeUnbox(((lockedCardItem != null)) ? lockedCardItem.get() : null);
            }
        }
        // Each view is written only under the mask that computed its value, so the defaults above
        // never reach a view whose inputs did not change.
        if (((dirtyFlags & 0x31L) != 0)) {
            TextViewBindingAdapter.setText(this.firstText, durationTextCardItemGet);
        }
        if (((dirtyFlags & 0x38L) != 0)) {
            this.icon.setImageResource(imageResCardItemGet);
        }
        if (((dirtyFlags & 0x32L) != 0)) {
            TextViewBindingAdapter.setText(this.secondText, titleTextCardItemGet);
        }
        if (((dirtyFlags & 0x34L) != 0)) {
            BindingAdapters.setVisibility(this.imageView, lockedCardItemGet);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(
            final int localFieldId, final java.lang.Object object, final int fieldId
    ) {
        // localFieldId matches the updateRegistration slots (0 durationText, 1 titleText, 2
        // locked, 3 imageRes), and the bit set is 1 shifted left by that id. Only fieldId 0, the
        // whole-value change, counts.
        switch (localFieldId) {
            case 0:
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 1L;
                    }
                    return true;
                }
                return false;

            case 1:
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 2L;
                    }
                    return true;
                }
                return false;

            case 2:
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 4L;
                    }
                    return true;
                }
                return false;

            case 3:
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 8L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }

    @Override
    public final void setCardItem(CravingToolItem cardItem) {
        this.cardItem = cardItem;
        synchronized (this) {
            this.dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }

    @Override
    public final boolean setVariable(final int variableId, final java.lang.Object variable) {
        // Only id 41 is accepted, matching the id setCardItem notifies; others return false.
        boolean variableSet = true;
        if (41 == variableId) {
            setCardItem(((CravingToolItem) variable));
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
