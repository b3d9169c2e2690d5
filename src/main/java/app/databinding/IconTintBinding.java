/*
 * Binds a tappable tile, made of a rounded container, an icon image and a label, to one item of a
 * horizontal list model. The item's fields are plain values rather than observable holders, so the
 * views refresh only when setVariable supplies an item or invalidateAll forces a refresh. Both
 * paths raise a bit in dirtyFlags and request a rebind, and executeBindings then copies icon,
 * tint, label, background colour and a click listener from the item into the views.
 */
package app.databinding;

import ai.talvivia.common.view.RoundedConstraintLayout;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.Converters;

import app.ui.BindingAdapters;
import app.ui.action.HorizontalListComponentViewModel;
import app.view.listeners.ViewClickListener;


public final class IconTintBinding extends CardImageBinding {

    /**
     * Bit 0x1 marks a new item and 0x2 a full refresh. The initial -1 counts as pending until the
     * first pass.
     */
    public long dirtyFlags = -1;

    public final RoundedConstraintLayout container;

    public final TextView label;

    public IconTintBinding(DataBindingComponent bindingComponent, View root) {
        // The array has three slots: 0 is the root container, 1 the image passed to
        // CardImageBinding and 2 the label.
        this(bindingComponent, root,
                mapBindings(bindingComponent, root, 3,
                        null, null));
    }

    private IconTintBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,

                (ImageView) bindings[1]

        );

        this.image.setTag(null);
        this.container = (RoundedConstraintLayout) bindings[0];
        this.container.setTag(null);
        this.label = (TextView) bindings[2];
        this.label.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 falls inside the 0x3 mask that executeBindings tests, so assigning it
                // causes every view to be written again.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 18 is taken. Unlike the other bindings, it is stored and flagged inline
        // rather than through a setter method.
        if (18 == variableId) {
            this.item = (HorizontalListComponentViewModel.HorizontalListItemComponentViewModel) variable;
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(18);
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing here is ever registered through updateRegistration, so no field change can
        // arrive, and false means no rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        // The flags are taken and cleared under the lock, so a setVariable during the pass leaves
        // a bit set for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        int ItemIconRes = 0;
        int ItemIconTint = 0;
        ViewClickListener ItemClickListener = null;
        HorizontalListComponentViewModel.HorizontalListItemComponentViewModel item = this.item;
        int ItemLabelRes = 0;
        int ItemBackgroundColor = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item, every value stays 0 and the listener stays null, so the
                // container's click listener is cleared. Otherwise a new ViewClickListener
                // wrapping the item is built on each pass.
                if (item != null) {
                    // read Item.iconRes
                    ItemIconRes = item.iconRes;
                    // read Item.iconTint
                    ItemIconTint = item.iconTint;
                    // read Item.labelRes
                    ItemLabelRes = item.labelRes;
                    // read Item.clickListener
                    ItemClickListener = new ViewClickListener(item, 6);
                    // read Item.backgroundColor
                    ItemBackgroundColor = item.backgroundColor;
                }

        }
        if ((dirtyFlags & 0x3L) != 0) {

            // View.setBackgroundTintList exists only from API level 21. On older devices the
            // background colour is skipped, while the icon, tint, label and listener are still
            // applied.
            if(getBuildSdkInt() >= 21) {
                // The single colour int is wrapped in a ColorStateList that has the same colour
                // for every state.
                this.image.setBackgroundTintList(Converters.convertColorToColorStateList(ItemBackgroundColor));
            }
            this.image.setImageResource(ItemIconRes);
            BindingAdapters.setImageTint(this.image, ItemIconTint);
            // The click listener goes on the container rather than the image, so the whole tile
            // responds to taps.
            this.container.setOnClickListener(ItemClickListener);
            this.label.setText(ItemLabelRes);
        }
    }

}
