/*
 * Binds a scrolling text card to a ContentCardViewModel: on each rebind it reads the view model's
 * subtitle, image URL and content and writes them to three views. Only setViewModel and
 * invalidateAll mark the binding dirty. No observable is registered, so later changes inside the
 * view model reach the views only when one of those is called again.
 */
package app.databinding;

import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.adapters.TextViewBindingAdapter;

import app.exercise.card.ContentCardViewModel;
import app.ui.BindingAdapters;

public final class ExerciseTextBinding extends app.databinding.TitledIconBinding {

    // long field to pack all booleans
    public long dirtyFlags = -1;

    public ExerciseTextBinding(@androidx.annotation.NonNull androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull android.view.View root) {
        // With no includes and no id map, all four views are found from their tags, slot 0 being
        // the ScrollView root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
    }

    private ExerciseTextBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Slot 2 becomes titleView, slot 3 iconView and slot 1 detailView.
        super(bindingComponent, root, (TextView) bindings[2], (ImageView) bindings[3], (TextView) bindings[1]);
        // Tags are cleared once mapping has used them.
        this.titleView.setTag(null);
        this.iconView.setTag(null);
        ((ScrollView) bindings[0]).setTag(null);
        this.detailView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // The bits are 0x1 view model set and 0x2 full invalidation; both lie in the 0x3 mask
            // that executeBindings tests, so either one refreshes all three views.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // 20 is the binding variable id of the view model
        if (20 == variableId) {
            // setViewModel is private here, so outside this class id 20 through setVariable is the
            // route for assigning the view model.
            setViewModel((ContentCardViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    private void setViewModel(@androidx.annotation.Nullable ContentCardViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every id because nothing in this layout is observed.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String viewModelDetail = null;
        java.lang.String viewModelImageUrl = null;
        android.text.Spanned viewModelContent = null;
        ContentCardViewModel viewModel = mViewModel;

        // A null view model leaves all three values null, and those nulls are still written below.
        if ((dirtyFlags & 0x3L) != 0) {

                if (viewModel != null) {
                    // read viewModel.subtitle
                    viewModelDetail = viewModel.subtitle;
                    // read viewModel.imageUrl
                    viewModelImageUrl = viewModel.getImageUrl();
                    // read viewModel.content
                    viewModelContent = viewModel.getContent();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // As the code assigns them, titleView shows the content Spanned and detailView shows
            // the subtitle.
            TextViewBindingAdapter.setText(this.titleView, viewModelContent);
            BindingAdapters.setImageViewUrl(this.iconView, viewModelImageUrl);
            TextViewBindingAdapter.setText(this.detailView, viewModelDetail);
        }
    }
}
