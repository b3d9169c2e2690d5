/*
 * Binds a FAQ screen's header to a FaqViewModel. An image view gets a background colour, a
 * drawable and a tint, and a text view gets a string resource. Setting the view model or
 * invalidating raises a bit in mDirtyFlags and requests a rebind. executeBindings later takes and
 * clears those bits under the object lock and pushes values into the views only when one of the
 * two bits was set. No observable fields are watched, so later changes inside the view model reach
 * the views only through another setViewModel or invalidateAll.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.BindingAdapters;
import app.viewmodel.faq.FaqViewModel;

import co.talvivia.v2.quitgenius.R;


public final class ActivityFaqBinding extends FaqBinding {
    /**
     * Maps view ids to slots in the array that mapBindings fills; these two views have ids but no
     * bound expressions, while slots 0 to 2 hold the root, the title and the image.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Bit 1 marks a new view model and bit 2 a full rebind; executeBindings tests both together
     * with mask 3.
     */
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.recyclerView, 4);
        sViewsWithIds.put(R.id.closeImageView, 3);
    }

    public ActivityFaqBinding(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 5, null, sViewsWithIds));
    }

    private ActivityFaqBinding(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        super(dataBindingComponent, view, (ImageView) objArr[2], (RecyclerView) objArr[4], (TextView) objArr[1]);
        this.mDirtyFlags = -1L;
        // Clears the tags that mapBindings used to locate the bound views.
        this.imageView.setTag(null);
        ((ConstraintLayout) objArr[0]).setTag(null);
        this.titleView.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces rather than ORs, so a pending view-model bit is dropped; bit 2 alone
            // already makes executeBindings refresh every view.
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only the view-model variable id is handled; any other id returns false and leaves the
        // view model unchanged.
        if (52 != variableId) {
            return false;
        }
        setViewModel((FaqViewModel) variable);
        return true;
    }

    @Override
    public void setViewModel(FaqViewModel faqViewModel) {
        this.mViewModel = faqViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(52);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        FaqViewModel faqViewModel = this.mViewModel;
        Integer iconTint = null;
        int backgroundColor = 0;
        int titleResId;
        int iconResId;
        // When a bit is set but the view model is null, the views below still receive colour 0,
        // resource id 0 and a null tint.
        if ((dirtyFlags & 3) == 0 || faqViewModel == null) {
            titleResId = 0;
            iconResId = 0;
        } else {
            // The view model's values follow the screen's extras in order: descriptionResId holds
            // the drawable, iconResId its tint and colorResId the background colour.
            iconTint = faqViewModel.getIconResId();
            titleResId = faqViewModel.getTitleResId();
            backgroundColor = faqViewModel.getColorResId();
            iconResId = faqViewModel.getDescriptionResId();
        }
        if ((dirtyFlags & 3) != 0) {
            // The colour value is wrapped in a drawable through Converters before it is set as the
            // image view's background.
            ViewBindingAdapter.setBackground(this.imageView, Converters.convertColorToDrawable(backgroundColor));
            this.imageView.setImageResource(iconResId);
            BindingAdapters.setImageTint(this.imageView, iconTint);
            this.titleView.setText(titleResId);
        }
    }
}
