/*
 * Renders one TitleItem into a progress card: title, subtitle, chevron text, icon, progress,
 * background tint, visibility flags and a click handler. setItem is the only variable setter and
 * sets bit 0x1, while invalidateAll sets 0x2. When either bit is present, executeBindings copies
 * every item field into its view. A null item clears the texts, zeroes the numbers, sets every
 * visibility flag to false and removes the click handler. Clicks go through a cached
 * ProgressCardClickListener that forwards them to the item.
 */
package app.databinding;

import app.ui.BindingAdapters;
import app.title.TitleItem;

import ai.talvivia.common.view.RoundedConstraintLayout;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import co.talvivia.v2.quitgenius.R;


public final class ProgressCardBinding extends ProgressCardBindingBase  {

    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static{
        // The barrier has no bound expression, so it is located by id in slot 8 of the 9-slot
        // mapBindings array.
        viewIdMap.put(R.id.barrier, 8);
    }
    /**
     * This listener is created once and reused; each rebind points it at the current item.
     */
    public ProgressCardClickListener clickListener;
    public long dirtyFlags = -1L;
    /**
     * The root layout is kept in a field because executeBindings sets its click listener and
     * background tint; it comes from slot 0.
     */
    public final RoundedConstraintLayout rootLayout;

    public ProgressCardBinding(DataBindingComponent bindingComponent, View root){
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, viewIdMap));
    }
    private ProgressCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings){
        super(bindingComponent, root
            , (ProgressBar) bindings[5]
            , (TextView) bindings[4]
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (ImageView) bindings[7]
            , (ImageView) bindings[6]
            );
        this.stopwatchProgressBar.setTag(null);
        this.stopwatchButton.setTag(null);
        this.iconImageView.setTag(null);
        this.titleTextView.setTag(null);
        this.subtitleTextView.setTag(null);
        this.checkBoxImageView.setTag(null);
        this.chevronTextView.setTag(null);
        // The view named stopwatchButton is given the chevron text later, and chevronTextView's
        // visibility follows the item's checkCircle flag.
        this.rootLayout = (RoundedConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this){
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit, and the 0x3 test in executeBindings includes it, so
                // the first pass writes every view.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
            // Id 34 is the item variable; any other id returns false.
            if (34 == variableId) {
                setItem((TitleItem) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public final void setItem(TitleItem Item) {
        this.item = Item;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so changes inside a TitleItem reach the views only
        // through another setItem or invalidateAll call.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            // The flags are taken and reset under the lock, so a setItem that arrives during this
            // pass sets its bit for the next pass.
            this.dirtyFlags = 0;
        }
        TitleItem item = this.item;
        // The listener and tint start at null and 0 here because the null-item branch below does
        // not assign them.
        ProgressCardClickListener itemClickListener = null;
        int itemBackgroundTint = 0;
        String itemTitle;
        String itemChevron;
        boolean itemLoading;
        boolean itemCheckCircle;
        int itemIconId;
        int itemProgress;
        boolean itemCheckBox;
        String itemSubtitle;

        // 0x3 is the item bit plus the full bit. The first pass after construction has item still
        // null, so the else branch supplies empty values.
        if ((dirtyFlags & 0x3L) != 0 && item != null) {
                    itemSubtitle = item.subtitle;
                    itemBackgroundTint = item.backgroundTint;
                    itemTitle = item.title;
                    itemCheckBox = item.checkBox;
                    itemChevron = item.chevron;
                    itemClickListener = clickListener;
                    if (itemClickListener == null) {
                        itemClickListener = new ProgressCardClickListener();
                        clickListener = itemClickListener;
                    }
                    // The shared listener is pointed at the current item before it is attached, so
                    // a click always reaches the item bound most recently.
                    itemClickListener.item = item;
                    itemLoading = item.loading;
                    itemCheckCircle = item.checkCircle;
                    itemIconId = item.iconId;
                    itemProgress = item.progress;
        }
        else {
                    itemTitle = null;
                    itemSubtitle = null;
                    itemChevron = null;
                    itemCheckBox = false;
                    itemProgress = 0;
                    itemLoading = false;
                    itemCheckCircle = false;
                    itemIconId = 0;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // A null listener, which happens when item is null, removes any earlier click handler
            // from the card.
            this.rootLayout.setOnClickListener(itemClickListener);
            // The tint is boxed as Integer, so a null item gives a tint of 0 instead of null.
            BindingAdapters.setBackgroundTint(this.rootLayout, Integer.valueOf(itemBackgroundTint));
            this.stopwatchProgressBar.setProgress(itemProgress);
            BindingAdapters.setVisibility(this.stopwatchProgressBar, itemLoading);
            TextViewBindingAdapter.setText(this.stopwatchButton, itemChevron);
            // The icon id is passed unchanged, so a null item passes 0.
            this.iconImageView.setImageResource(itemIconId);
            TextViewBindingAdapter.setText(this.titleTextView, itemTitle);
            TextViewBindingAdapter.setText(this.subtitleTextView, itemSubtitle);
            BindingAdapters.setVisibility(this.checkBoxImageView, itemCheckBox);
            BindingAdapters.setVisibility(this.chevronTextView, itemCheckCircle);
        }
    }
    // Listener Stub Implementations
    public static final class ProgressCardClickListener implements View.OnClickListener{
        public TitleItem item;

        @Override
        public final void onClick(View arg0) {
            // item is non-null here, because the listener is attached only after executeBindings
            // has set it from a non-null item.
            this.item.onItemClick(arg0);
        }
    }
}
