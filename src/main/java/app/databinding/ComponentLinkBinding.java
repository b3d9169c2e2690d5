/*
 * Binds a link component to a LinkComponentViewModel. The icon and image URL go to one ImageView,
 * the title and subtitle to two TextViews, and the link listener to the whole root. hasBackground
 * picks the image padding, and the boxed backgroundColor resource is resolved to a colour and
 * applied as the image's background tint. setVariable with id 52 sets bit 0x1 and invalidateAll
 * sets bit 0x2. After either, executeBindings first derives every value and then writes all views
 * in one batch.
 */
package app.databinding;

import android.view.View;

import app.ui.action.LinkComponentViewModel;

import co.talvivia.v2.quitgenius.R;

public final class ComponentLinkBinding extends LinkBinding {

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Ids for views without a binding tag; they take slots 4 to 6 of the seven-slot array,
        // after the tagged slots 0 to 3.
        sViewsWithIds.put(R.id.guideline, 4);
        sViewsWithIds.put(R.id.view, 5);
        sViewsWithIds.put(R.id.imageView83, 6);
    }
    // views
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ComponentLinkBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private ComponentLinkBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 is the link image, slot 2 the title and slot 3 the subtitle. Slot 0, the root, is
        // kept as mboundView0 because it receives the click listener.
        super(bindingComponent, root
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // views
        linkImage.setTag(null);
        mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        mboundView0.setTag(null);
        title.setTag(null);
        subtitle.setTag(null);
        setRootTag(root);
        // runs a binding runnable if there are changed expressions
        invalidateAll();
    }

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
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (52 == variableId) {
            this.state = (LinkComponentViewModel) variable;
            synchronized(this) {
                // OR keeps an invalidate bit 0x2 that may already be pending.
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(52);
            super.requestRebind();
        } else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer stateIconRes = null;
        app.view.listeners.ViewClickListener stateLinkListener = null;
        java.lang.Integer stateBackgroundColor = null;
        java.lang.String stateSecondaryLabel = null;
        java.lang.String stateTitle = null;
        java.lang.String stateSubtitle = null;
        // f4 is reassigned on every rebind below. The colour stays 0 unless backgroundColor is
        // non-null.
        float f4 = 0;
        boolean stateHasBackground = false;
        int AndroidLoadColorStateBackgroundColor = 0;
        LinkComponentViewModel state = this.state;

        if ((dirtyFlags & 0x3L) != 0) {


            // A null model leaves every read at its default, so hasBackground counts as false and
            // backgroundColor as null.
            if (state != null) {
                // read state.iconRes
                stateIconRes = state.iconRes;
                // read state.linkListener
                stateLinkListener = state.linkListener;
                // read state.backgroundColor
                stateBackgroundColor = state.backgroundColor;
                // read state.secondaryLabel
                stateSecondaryLabel = state.imageUrl;
                // read state.title
                stateTitle = state.title;
                // read state.subtitle
                stateSubtitle = state.subtitle;
                // read state.hasBackground
                stateHasBackground = state.hasBackground;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (stateHasBackground) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            // safeUnbox is only reached with a non-null value, so a null backgroundColor leaves
            // the colour at 0.
            if (stateBackgroundColor != null) {
                // read androidx.databinding.ViewDataBinding.safeUnbox(state.backgroundColor)
                AndroidLoadColorStateBackgroundColor = androidx.databinding.ViewDataBinding.safeUnbox(stateBackgroundColor);
            }

                // Example: hasBackground true gives the spacer_2 dimension, and false, including a
                // null model, gives spacer_quarter. getDimension returns the size in pixels as a
                // float.
                if (stateHasBackground) {
                    // read @dimen/spacer_2
                    f4 = linkImage.getResources().getDimension(R.dimen.spacer_2);
                }
                else {
                    // read @dimen/spacer_quarter
                    f4 = linkImage.getResources().getDimension(R.dimen.spacer_quarter);
                }

                // resolve the background color resource (a link without one keeps 0)
                if (stateBackgroundColor != null) AndroidLoadColorStateBackgroundColor = getRoot().getContext().getResources().getColor(AndroidLoadColorStateBackgroundColor);
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // The resource and the URL are both applied to the same ImageView, the resource first
            // and then the URL.
            app.ui.BindingAdapters.setImageViewResource(this.linkImage, stateIconRes);
            app.ui.BindingAdapters.setImageViewUrl(this.linkImage, stateSecondaryLabel);
            androidx.databinding.adapters.ViewBindingAdapter.setPadding(this.linkImage, f4);
            // The listener sits on the root, so a tap anywhere on the component runs it; a null
            // model removes it.
            this.mboundView0.setOnClickListener(stateLinkListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, stateTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitle, stateSubtitle);

            // setBackgroundTintList exists only from API 21, so older devices keep an untinted
            // background. A colour of 0 becomes a fully transparent tint list.
            if(getBuildSdkInt() >= 21) {
                this.linkImage.setBackgroundTintList(
                        androidx.databinding.adapters.Converters.convertColorToColorStateList(AndroidLoadColorStateBackgroundColor));
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
