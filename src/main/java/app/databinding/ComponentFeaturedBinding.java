/*
 * Binds a card with an icon or image, a title, a body text and up to two buttons to a
 * FeaturedComponentViewModel whose plain fields are read on each rebind. Nothing is observed, so
 * the views change only when setVariable supplies a model or invalidateAll runs. executeBindings
 * uses the hasBackground, hasPrimaryAction and hasSecondaryAction flags to pick the icon padding
 * and tint and to decide whether button labels are read and buttons shown.
 */
package app.databinding;

import ai.talvivia.common.view.RoundedConstraintLayout;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import app.ui.BindingAdapters;
import app.ui.action.ActionClickListener;
import app.ui.action.FeaturedComponentViewModel;
import app.view.listeners.ViewClickListener;
import co.talvivia.v2.quitgenius.R;

public final class ComponentFeaturedBinding extends FeaturedBinding {

    public static final SparseIntArray sViewsWithIds;

    /**
     * Bits: 0x1 model set, 0x2 full invalidate. Bits 0x4 to 0x80 are only added to the local copy
     * in executeBindings, to record which side of each has-flag was taken.
     */
    public long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.separator, 6);
        sViewsWithIds.put(R.id.guideline, 7);
    }

    public ComponentFeaturedBinding(final DataBindingComponent bindingComponent, final View root) {
        // Eight slots: 0 to 5 are tagged views, 6 and 7 are the separator and guideline from
        // sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private ComponentFeaturedBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        super(bindingComponent, root, (ImageView) bindings[5],
                (Button) bindings[4],
                (Button) bindings[3],
                (TextView) bindings[2],
                (TextView) bindings[1]);
        this.mDirtyFlags = -1L;
        this.imageView.setTag(null);
        this.positiveButton.setTag(null);
        this.negativeButton.setTag(null);
        final RoundedConstraintLayout container = (RoundedConstraintLayout) bindings[0];
        container.setTag(null);
        this.titleText.setTag(null);
        this.bodyText.setTag(null);
        setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 0x2L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final boolean setVariable(final int variableId, final Object variable) {
        boolean variableSet = true;
        if (52 == variableId) {
            // The model is written straight to the field and no observable registrations are made
            // for it.
            this.viewModel = (FeaturedComponentViewModel) variable;
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
            }
            this.notifyPropertyChanged(52);
            super.requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {

        // No observables are registered, so no field change ever needs a rebind here.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        final FeaturedComponentViewModel model = this.viewModel;
        ActionClickListener modelPrimaryAction = null;
        Integer modelIconRes = null;
        ViewClickListener modelSecondaryAction = null;
        String modelPrimaryLabel = null;
        String modelSecondaryLabel = null;
        String modelSubtitle = null;
        String modelImageUrl = null;
        String modelTitle = null;
        boolean modelHasSecondaryAction = false;
        boolean modelHasBackground = false;
        boolean modelHasPrimaryAction = false;
        Integer modelBackgroundColor = null;
        float imageViewGetResourcesGetDimensionModelHasBackground4QuarterDimen = 0.0f;
        int viewColorColorCastInt0xffffffff = 0;
        // Either trigger bit enters here, so every rebind reads all model fields; with a null
        // model they keep their null and false defaults.
        if ((dirtyFlags & 0x3L) != 0) {
            if (model != null) {
                modelIconRes = model.iconRes;
                modelBackgroundColor = model.backgroundColor;
                modelHasBackground = model.hasBackground;
                modelSecondaryAction = model.secondaryAction;
                modelImageUrl = model.imageUrl;
                modelPrimaryAction = model.primaryAction;
                modelTitle = model.title;
                modelHasPrimaryAction = model.hasPrimaryAction;
                modelSubtitle = model.subtitle;
                modelHasSecondaryAction = model.hasSecondaryAction;
            }
            // Records the branch taken for the background, primary and secondary flags in local
            // bits, which the label reads below test.
            if ((dirtyFlags & 0x3L) != 0) {
                if (modelHasBackground) {
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (modelHasPrimaryAction) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (modelHasSecondaryAction) {
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x40L;
                }
            }
            // safeUnbox turns a null color into 0; the value is only used when hasBackground is
            // true.
            final int modelBackgroundColorSafeUnbox = safeUnbox(modelBackgroundColor);
            if (modelHasBackground) {
                imageViewGetResourcesGetDimensionModelHasBackground4QuarterDimen = this.imageView.getResources()
                        .getDimension(R.dimen.spacer_4);
            } else {
                imageViewGetResourcesGetDimensionModelHasBackground4QuarterDimen = this.imageView.getResources()
                        .getDimension(R.dimen.spacer_quarter);
            }
            // With a background the icon is tinted with the model's color resource and padded by
            // spacer_4; without one it is tinted white (0xffffffff) and padded by spacer_quarter.
            viewColorColorCastInt0xffffffff = modelHasBackground ? this.getRoot().getContext().getResources().getColor(modelBackgroundColorSafeUnbox) : 0xffffffff;
        }
        // The primary label is read only when hasPrimaryAction set 0x20, and 0x80 gates the
        // secondary label the same way.
        if ((dirtyFlags & 0x20L) != 0) {
            if (model != null) {
                modelPrimaryLabel = model.primaryLabel;
            }
        }
        if ((dirtyFlags & 0x80L) != 0) {
            if (model != null) {
                modelSecondaryLabel = model.secondaryLabel;
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Clears a label when its action is absent, so a button hidden by its flag also gets
            // null text.
            if (!modelHasPrimaryAction) {
                modelPrimaryLabel = null;
            }
            if (!modelHasSecondaryAction) {
                modelSecondaryLabel = null;
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Background tint lists need API 21, so older devices keep the icon untinted.
            if (getBuildSdkInt() >= 21) {
                this.imageView.setBackgroundTintList(Converters.convertColorToColorStateList(viewColorColorCastInt0xffffffff));
            }
            ViewBindingAdapter.setPadding(this.imageView, imageViewGetResourcesGetDimensionModelHasBackground4QuarterDimen);
            BindingAdapters.setImageViewResource(this.imageView, modelIconRes);
            BindingAdapters.setImageViewUrl(this.imageView, modelImageUrl);
            this.positiveButton.setOnClickListener(modelPrimaryAction);
            TextViewBindingAdapter.setText(this.positiveButton, modelPrimaryLabel);
            BindingAdapters.setVisibility(this.positiveButton, modelHasPrimaryAction);
            this.negativeButton.setOnClickListener(modelSecondaryAction);
            TextViewBindingAdapter.setText(this.negativeButton, modelSecondaryLabel);
            BindingAdapters.setVisibility(this.negativeButton, modelHasSecondaryAction);
            TextViewBindingAdapter.setText(this.titleText, modelTitle);
            TextViewBindingAdapter.setText(this.bodyText, modelSubtitle);
        }
    }
}
