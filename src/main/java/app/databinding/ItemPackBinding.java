/*
 * Binds a stage card to a StageItemViewModel. The card shows title, subtitle, image url and a
 * background resource, the arrow's visibility follows the locked flag, and a click on the card
 * forwards to the view model. Values come from plain getters once per rebind, and no observables
 * are registered, so the card refreshes only after setViewModel or invalidateAll. One
 * PhotoCardClickListener is created and then repointed on later rebinds, so rebinding the same
 * binding to another item allocates no new listener.
 */
package app.databinding;

import ai.talvivia.common.view.RoundedConstraintLayout;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.title.StageItemViewModel;
import app.ui.BindingAdapters;
import co.talvivia.v2.quitgenius.R;

public final class ItemPackBinding extends RoundedCardBinding2 {

    public final static SparseIntArray viewIndices;

    public @Nullable PhotoCardClickListener clickHandler;
    public ItemPackBinding(final @NonNull DataBindingComponent bindingComponent, final @NonNull View fakeRoot) {
        // Seven slots: 0 is the card layout that also serves as root, 1 the subtitle, 2 the title,
        // 3 the icon, 4 the arrow, and 5 and 6 the background and guideline ids from viewIndices.
        this(bindingComponent, fakeRoot, mapBindings(bindingComponent, fakeRoot, 7, null, viewIndices));
    }

    private ItemPackBinding(final DataBindingComponent bindingComponent, final View fakeRoot, final Object[] bindings) {
        super(bindingComponent, fakeRoot
                , ((TextView)bindings[2])
                , ((ImageView)bindings[3])
                , ((TextView)bindings[1])
                , ((RoundedConstraintLayout)bindings[0])
                , ((ImageView)bindings[4])
              );
        this.titleTextView.setTag(null);
        this.iconImageView.setTag(null);
        this.subtitleTextView.setTag(null);
        this.cardLayout.setTag(null);
        this.arrowImageView.setTag(null);
        setRootTag(fakeRoot);
        invalidateAll();
    }

    private static final int BR_viewModel = 52;
    /**
     * 0x1 means a view model was set and 0x2 means full invalidation; executeBindings reacts to
     * either under mask 0x3.
     */
    public long dirtyFlags = -1L;
    static {
        viewIndices = new android.util.SparseIntArray();
        viewIndices.put(R.id.background, 5);
        viewIndices.put(R.id.guideline, 6);
    }
    @Override
    public final void setViewModel(final @Nullable StageItemViewModel Viewmodel) {
        this.mViewModel = Viewmodel;
        synchronized(this) {
            dirtyFlags |= 0x1;
        }
        notifyPropertyChanged(BR_viewModel);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        StageItemViewModel viewModel = this.mViewModel;
        int viewModelBackgroundColorRes = 0;
        java.lang.String viewModelTitle = null;
        java.lang.String viewModelImageUrl = null;
        boolean viewModelLocked = false;
        java.lang.String viewModelSubtitle = null;
        android.view.View.OnClickListener viewModelViewOnClickListener = null;
        if ((dirtyFlags & 0x3L) != 0) {


                if (viewModel != null) {
                    // read viewModel.subtitle
                    viewModelSubtitle = viewModel.getDescription();
                    // read viewModel.imageUrl
                    viewModelImageUrl = viewModel.getImageUrl();
                    // read viewModel.title
                    viewModelTitle = viewModel.getTitle();
                    // read viewModel.locked
                    viewModelLocked = viewModel.getLocked();

                        if (clickHandler == null) {
                            clickHandler = new PhotoCardClickListener();
                        }
                        // Rebinding to another view model redirects the existing listener instead
                        // of replacing it.
                        clickHandler.photo = viewModel;
                    viewModelViewOnClickListener = clickHandler;
                    // read viewModel.colorRes, which holds the stage's background drawable resource
                    viewModelBackgroundColorRes = viewModel.getColorRes();
                }
        }
        // With a null view model the texts and image url are null, the click listener is removed,
        // the background is removed and the arrow gets false.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.titleTextView, viewModelTitle);
            this.iconImageView.setBackgroundResource(viewModelBackgroundColorRes);
            BindingAdapters.setImageViewUrl(this.iconImageView, viewModelImageUrl);
            TextViewBindingAdapter.setText(this.subtitleTextView, viewModelSubtitle);

            this.cardLayout.setOnClickListener(viewModelViewOnClickListener);
            BindingAdapters.setVisibility(this.arrowImageView, viewModelLocked);
        }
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
    public final void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x2;
        }
        requestRebind();
    }


    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(final int variableId, final Object variable)  {
        boolean variableSet = true;
        if (BR_viewModel == variableId) {
            setViewModel((StageItemViewModel) variable);
        }
        else  {
            variableSet = false;
        }
            return variableSet;
    }

    public static final class PhotoCardClickListener implements android.view.View.OnClickListener{
        /**
         * Set by executeBindings before the listener is attached to the card.
         */
        public StageItemViewModel photo;
        @Override
        public final void onClick(android.view.View arg0) {
            // Passes the clicked view on to the view model.
            this.photo.onStageClick(arg0);
        }
    }
}
