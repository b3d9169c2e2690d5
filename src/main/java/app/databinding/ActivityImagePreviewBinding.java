/*
 * Binds an image preview screen to its ImagePreviewViewModel: a progress bar follows the view
 * model's loading flag, a floating action button follows its ready flag, and clicks on the image
 * or the button are forwarded back to the view model. setViewModel and the two observed booleans
 * set bits in dirtyFlags and request a rebind. executeBindings later takes a snapshot of those
 * bits and refreshes only the views whose bits are set. Listener objects are kept between passes
 * and pointed at whichever view model is current. Access to dirtyFlags is guarded by synchronizing
 * on the binding, because change callbacks can arrive while a pass is running.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import app.ui.BindingAdapters;

import co.talvivia.v2.quitgenius.R;
import co.talvivia.v2.quitgenius.modelview.chat.DoUploadImageCoroutine;
import co.talvivia.v2.quitgenius.modelview.chat.ImagePreviewViewModel;

import com.google.android.material.floatingactionbutton.FloatingActionButton;




public final class ActivityImagePreviewBinding extends ImagePreviewBinding
{
/**
 * Holds the one id-based lookup: R.id.imageView goes into binding slot 4. mapBindings fills the
 * other slots itself.
 */
public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
/**
 * Created lazily on the first pass that has a non-null view model, then reused and retargeted on
 * each later pass, so the button keeps the same listener instance.
 */
public UploadClickListener uploadClickListener;
public ImageClickListener imageClickListener;
/**
 * Bits: 0x1 loading changed, 0x2 ready changed, 0x4 view model replaced, 0x8 full invalidation. It
 * starts at -1, but the constructor's invalidateAll overwrites it with 0x8.
 */
public long dirtyFlags = -1L;
public final ProgressBar progressBar;
public final FloatingActionButton fabButton;

    static {
        VIEWS_WITH_IDS.put(R.id.imageView, 4);
    }

    public ActivityImagePreviewBinding(final DataBindingComponent dataBindingComponent, final View view) {
        // Five slots: 0 is the root layout and 4 is the image view found by id; slots 1 to 3 are
        // cast below to the background image, progress bar and button.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 5, null, VIEWS_WITH_IDS));
    }

    private ActivityImagePreviewBinding(final DataBindingComponent dataBindingComponent, final View view, final Object[] bindings) {
        super(dataBindingComponent, view, (ImageView) bindings[4], (ImageView) bindings[1]);
        // Tags are cleared once mapBindings has used them to locate the views.
        this.backgroundImage.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.progressBar = (ProgressBar) bindings[2];
        this.progressBar.setTag(null);
        this.fabButton = (FloatingActionButton) bindings[3];
        this.fabButton.setTag(null);
        this.setRootTag(view);
        // Marks everything dirty so the first pass binds every view, including with a null view
        // model, which leaves both views hidden.
        this.invalidateAll();
    }
    
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }
    
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Plain assignment instead of OR, because 0x8 alone falls inside every mask that
            // executeBindings tests (0xC, 0xD, 0xE), so the other bits would change nothing.
            this.dirtyFlags = 8L;
        }
        this.requestRebind();
    }
    
    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        boolean changed = false;
        // Local field 0 is the loading observable and 1 is the ready observable, as registered by
        // updateRegistration in executeBindings. Only fieldId 0 marks a bit; any other id returns
        // false and causes no rebind.
        switch (localFieldId) {
            default: {
                return false;
            }
            case 1: {
                final ObservableBoolean observableBoolean = (ObservableBoolean) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x2L;
                        changed = true;
                    }
                }
                return changed;
            }
            case 0: {
                final ObservableBoolean observableBoolean2 = (ObservableBoolean) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x1L;
                        changed = true;
                    }
                }
                return changed;
            }
        }
    }
    
    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Reading and zeroing the flags in one lock means a change that arrives mid-pass sets
            // fresh bits for the next pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final ImagePreviewViewModel viewModel = this.mViewModel;
        UploadClickListener uploadListener;
        boolean uploadVisible;
        boolean progressVisible;
        ImageClickListener imageListener;
        // Example: setViewModel alone leaves 0x4, which passes all three masks and refreshes
        // everything; a loading change alone leaves 0x1, which passes only 0xD, so only the
        // progress bar is updated.
        if ((0xFL & dirtyFlags) != 0L) {
            // With a null view model both listeners stay null, so the views below get their click
            // listeners removed.
            if ((dirtyFlags & 0xCL) != 0L && viewModel != null) {
                uploadListener = this.uploadClickListener;
                if (uploadListener == null) {
                    uploadListener = new UploadClickListener();
                    this.uploadClickListener = uploadListener;
                }
                uploadListener.viewModel = viewModel;
                imageListener = this.imageClickListener;
                if (imageListener == null) {
                    imageListener = new ImageClickListener();
                    this.imageClickListener = imageListener;
                }
                imageListener.viewModel = viewModel;
            } else {
                uploadListener = null;
                imageListener = null;
            }
            if ((dirtyFlags & 0xDL) != 0L) {
                ObservableBoolean observableBoolean;
                if (viewModel != null) {
                    observableBoolean = viewModel.getLoading();
                } else {
                    observableBoolean = null;
                }
                // Moves observation to the current view model's loading flag; passing null drops
                // the old registration, so a replaced view model stops triggering rebinds.
                this.updateRegistration(0, observableBoolean);
                if (observableBoolean != null) {
                    progressVisible = observableBoolean.get();
                } else {
                    progressVisible = false;
                }
            } else {
                progressVisible = false;
            }
            if ((dirtyFlags & 0xEL) != 0L) {
                ObservableBoolean observableBoolean;
                if (viewModel != null) {
                    observableBoolean = viewModel.getReady();
                } else {
                    observableBoolean = null;
                }
                // Same switch for the ready flag on local field 1; a missing view model or
                // observable hides the button.
                this.updateRegistration(1, observableBoolean);
                if (observableBoolean != null) {
                    uploadVisible = observableBoolean.get();
                } else {
                    uploadVisible = false;
                }
            } else {
                uploadVisible = false;
            }
        } else {
            uploadVisible = false;
            uploadListener = null;
            progressVisible = false;
            imageListener = null;
        }
        // Listener assignment depends only on the view model and full-invalidation bits, so a flag
        // change on its own does not reattach listeners.
        if ((0xCL & dirtyFlags) != 0L) {
            this.backgroundImage.setOnClickListener(imageListener);
            this.fabButton.setOnClickListener(uploadListener);
        }
        if ((dirtyFlags & 0xDL) != 0L) {
            BindingAdapters.setVisibility(this.progressBar, progressVisible);
        }
        if ((dirtyFlags & 0xEL) != 0L) {
            BindingAdapters.setVisibility(this.fabButton, uploadVisible);
        }
    }
    
    @Override
    public final boolean setVariable(final int variableId, final Object variable) {
        boolean b = true;
        // 0x34 is 52, the same id that setViewModel notifies. Any other id returns false, meaning
        // this layout has no such variable.
        if (0x34 == variableId) {
            this.setViewModel((ImagePreviewViewModel) variable);
            return b;
        }
        b = false;
        return b;
    }
    
    @Override
    public final void setViewModel(final ImagePreviewViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // Sets only the view-model bit; because every mask in executeBindings contains 0x4,
            // all views are refreshed on the next pass.
            this.dirtyFlags |= 0x4L;
        }
        this.notifyPropertyChanged(52);
        super.requestRebind();
    }
    
    public static final class ImageClickListener implements View.OnClickListener
    {
        public ImagePreviewViewModel viewModel;
        
        @Override
        public final void onClick(final View view) {
            // Reads the view model that executeBindings assigned before attaching the listener.
            this.viewModel.sendEvent(ImagePreviewViewModel.ImageState.EmptyImage.INSTANCE);
        }
    }
    
    public static final class UploadClickListener implements View.OnClickListener
    {
        public ImagePreviewViewModel viewModel;
        
        @Override
        public final void onClick(final View view) {
            final ImagePreviewViewModel viewModel = this.viewModel;
            // Relies on executeBindings having set viewModel before the listener could be attached
            // to the button.
            viewModel.uploadImage();
        }
    }
}
