/*
 * Binds one image message in a chat list from a ChatMessage2.ImageMessage. The image view shows
 * the message's image URL with its upload callback and its visibility follows the model's ready
 * field, a progress bar follows its loading field, and image taps call onShareClick. Setters and
 * observable callbacks OR bits into dirtyFlags and request a rebind. executeBindings takes and
 * clears them under the lock, re-reads only what changed and re-registers observers before
 * touching views.
 */
package app.databinding;

import co.talvivia.v2.quitgenius.BR;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.ui.BindingAdapters;

public final class ItemChatImageOtherBinding extends ChatMessageBinding {
  public static final SparseIntArray viewIdIndexes =
      new SparseIntArray();

  static {
    // guideline6 fills slot 3 of the four-slot mapping array; slots 0 to 2 are the root, image
    // view and progress bar.
    viewIdIndexes.put(co.talvivia.v2.quitgenius.R.id.guideline6, 3);
  }

  // views
  @NonNull
  public final android.widget.ImageView imageView;
  @NonNull
  public final android.widget.ProgressBar progressBar;
  // variables
  public ItemChatImageOtherBinding.ChatClickListener chatClickListener;
  public long dirtyFlags = -1;
  public ItemChatImageOtherBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, viewIdIndexes));
  }
  private ItemChatImageOtherBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
        );
    ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
    this.imageView = (android.widget.ImageView) bindings[1];
    this.imageView.setTag(null);
    this.progressBar = (android.widget.ProgressBar) bindings[2];
    this.progressBar.setTag(null);
    setRootTag(root);

    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // 0x10 is in every mask tested in executeBindings, so this one bit forces a complete
        // refresh.
        dirtyFlags = 0x10L;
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
  public final boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only id 52 is accepted and routed to setModel as an ImageMessage; any other id returns
    // false.
    if (52 == variableId) {
      setModel((co.talvivia.v2.quitgenius.modelview.chat.ChatMessage2.ImageMessage) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final void setModel(@Nullable co.talvivia.v2.quitgenius.modelview.chat.ChatMessage2.ImageMessage Model) {
    this.mModel = Model;
    synchronized(this) {
      // Bit 0x8 is part of the 0x1c, 0x18, 0x19 and 0x1a masks, so a new model refreshes every
      // view and moves all three observer slots to the new model's fields.
      dirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(52);
    super.requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Each slot number matches an updateRegistration call in executeBindings: 0 for uploading, 1
    // for visible and 2 for the image URL.
    switch (localFieldId) {
      case 0 :
        return onChangeModelUploading((androidx.databinding.ObservableBoolean) object, fieldId);
      case 1 :
        return onChangeModelVisible((androidx.databinding.ObservableBoolean) object, fieldId);
      case 2 :
        return onChangeModelImageUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeModelUploading(androidx.databinding.ObservableBoolean ModelUploading, int fieldId) {
    // Only BR._all, reported for a whole-value change, marks the slot dirty; other field ids set
    // nothing and return false.
    if (fieldId == co.talvivia.v2.quitgenius.BR._all) {
      synchronized(this) {
          dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeModelVisible(androidx.databinding.ObservableBoolean ModelVisible, int fieldId) {
    if (fieldId == co.talvivia.v2.quitgenius.BR._all) {
      synchronized(this) {
          dirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeModelImageUrl(androidx.databinding.ObservableField<java.lang.String> ModelImageUrl, int fieldId) {
    if (fieldId == co.talvivia.v2.quitgenius.BR._all) {
      synchronized(this) {
          dirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    co.talvivia.v2.quitgenius.modelview.chat.ChatMessage2.ImageMessage model = mModel;
    // Starts false, so a missing model or visible field hides the image view.
    boolean modelVisibleGet = false;
    com.squareup.picasso.Callback modelUploadCallback;
    java.lang.String modelImageUrlGet;
    ItemChatImageOtherBinding.ChatClickListener modelOnShareClick;
    boolean modelUploadingGet;

    if ((dirtyFlags & 0x1fL) != 0) {
        // 0x1c is the image URL flag, the model flag or the full bind. The upload callback is read
        // in the same branch, so it is refreshed only together with the URL and is never observed
        // on its own.
        if ((dirtyFlags & 0x1cL) != 0) {
            androidx.databinding.ObservableField<java.lang.String> modelImageUrl;
            if (model != null) {
                // read model.uploadCallback
                modelUploadCallback = model.getUploadCallback();
                // read model.imageUrl
                modelImageUrl = model.getImageUrl();
            } else {
                modelUploadCallback = null;
                modelImageUrl = null;
            }
            updateRegistration(2, modelImageUrl);
            // read model.imageUrl.get()
            modelImageUrlGet = (modelImageUrl != null) ? modelImageUrl.get() : null;
        } else {
            modelUploadCallback = null;
            modelImageUrlGet = null;
        }
        if ((dirtyFlags & 0x18L) != 0 && model != null) {
            // The listener is created on the first bind with a model and then reused with only its
            // value replaced; with no model it stays null and the image view's click listener is
            // cleared below.
            modelOnShareClick = chatClickListener;
            if (modelOnShareClick == null) {
                modelOnShareClick = new ItemChatImageOtherBinding.ChatClickListener();
                chatClickListener = modelOnShareClick;
            }
            modelOnShareClick.value = model;
        } else {
            modelOnShareClick = null;
        }
        // The uploading slot is filled from getLoading() and, below, the visible slot from
        // getReady(). Example: an uploading change alone gives 0x1; 0x1 & 0x19 is nonzero but 0x1
        // & 0x1a and 0x1 & 0x1c are zero, so only the progress bar is updated.
        if ((dirtyFlags & 0x19L) != 0) {
            androidx.databinding.ObservableBoolean modelUploading;
            if (model != null) {
                // read model.uploading
                modelUploading = model.getLoading();
            } else {
                modelUploading = null;
            }
            // Registering null drops any earlier observer on slot 0 once the model is gone.
            updateRegistration(0, modelUploading);
            // read model.uploading.get()
            modelUploadingGet = (modelUploading != null) ? modelUploading.get() : false;
        } else {
            modelUploadingGet = false;
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            androidx.databinding.ObservableBoolean modelVisible;
            if (model != null) {
                // read model.visible
                modelVisible = model.getReady();
            } else {
                modelVisible = null;
            }
            updateRegistration(1, modelVisible);
            if (modelVisible != null) {
                // read model.visible.get()
                modelVisibleGet = modelVisible.get();
            }
        }
    } else {
        modelUploadCallback = null;
        modelImageUrlGet = null;
        modelOnShareClick = null;
        modelUploadingGet = false;
    }
    if ((dirtyFlags & 0x18L) != 0) {
        this.imageView.setOnClickListener(modelOnShareClick);
    }
    if ((dirtyFlags & 0x1aL) != 0) {
        BindingAdapters.setVisibility(this.imageView, modelVisibleGet);
    }
    if ((dirtyFlags & 0x1cL) != 0) {
        // The URL and the callback read under 0x1c are handed to setImageViewUrlWithCallback
        // together on each such pass.
        BindingAdapters.setImageViewUrlWithCallback(this.imageView, modelImageUrlGet, modelUploadCallback);
    }
    if ((dirtyFlags & 0x19L) != 0) {
        BindingAdapters.setVisibility(this.progressBar, modelUploadingGet);
    }
  }
  // Listener Stub Implementations
  public static final class ChatClickListener implements android.view.View.OnClickListener{
    /**
     * Set before the listener is attached; a tap passes the tapped view to onShareClick on it.
     */
    public co.talvivia.v2.quitgenius.modelview.chat.ChatMessage2.ImageMessage value;
    @Override
    public final void onClick(android.view.View arg0) {
      this.value.onShareClick(arg0); 
    }
  }
  /* flag mapping
      flag 0 (0x1L): model.uploading
      flag 1 (0x2L): model.visible
      flag 2 (0x4L): model.imageUrl
      flag 3 (0x8L): model
      flag 4 (0x10L): null
    flag mapping end*/
}
