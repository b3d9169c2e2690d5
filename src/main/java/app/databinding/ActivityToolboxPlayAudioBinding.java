/*
 * Connects the audio player screen to a ToolboxPlayAudioViewModel. An observable title goes into a
 * text view, a loading flag shows or hides a progress bar, a ready flag shows or hides the player
 * controls, and a close image forwards clicks to the model's doClose. onFieldChange turns changes
 * on registration slots 0 to 2 into dirty bits. executeBindings takes those bits, reads and
 * re-registers only the matching observables, then writes the affected views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.ui.BindingAdapters;

import co.talvivia.v2.quitgenius.R;
import co.talvivia.v2.quitgenius.modelview.toolbox.ToolboxPlayAudioViewModel;

import com.google.android.exoplayer2.ui.PlayerControlView;

public final class ActivityToolboxPlayAudioBinding extends ToolboxPlayAudioBinding {
  /**
   * Only the image in slot 5 is held by id; slots 0 to 4 are found by tag, for 6 slots in all.
   */
  public static final SparseIntArray sViewsWithIds;

  /**
   * Pending bits per the mapping at the end of the class, each access holding the object lock. The
   * constructor's invalidateAll replaces the initial all-ones value with 0x10.
   */
  public long mDirtyFlags = 0xffffffffffffffffL;

  /**
   * Kept between passes and pointed at the current model by executeBindings.
   */
  public ToolboxCloseListener closeListener;

  /**
   * Progress bar in slot 2, whose visibility follows the model's loading flag.
   */
  public final ProgressBar mboundView2;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.imageView65, 5);
  }

  public ActivityToolboxPlayAudioBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
  }

  private ActivityToolboxPlayAudioBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, (TextView) bindings[4], (ImageView) bindings[1]
, (PlayerControlView) bindings[3]
);
    this.title.setTag(null);
    this.playAudioClose.setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.mboundView2 = (ProgressBar) bindings[2];
    this.mboundView2.setTag(null);
    this.player.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 4 (0x10) is part of every mask in executeBindings, so the next pass rewrites all
        // four views.
        mDirtyFlags = 0x10L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    // 49 is the binding variable id of the view model
    if (49 == variableId) {
      setViewModel((ToolboxPlayAudioViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(ToolboxPlayAudioViewModel viewModel) {
    this.viewModel = viewModel;
    synchronized(this) {
      // Bit 3 (0x8) marks a new model; every mask includes it, so all values are reread and the
      // close listener is retargeted.
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(49);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slots match the updateRegistration calls in executeBindings: 0 is the ready flag (bit 0x1),
    // 1 the loading flag (0x2) and 2 the title (0x4). Other slots, or field ids other than 0,
    // request no rebind.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelShowPlayer((ObservableBoolean) object, fieldId);
      case 1 :
        return onChangeViewModelShowProgress((ObservableBoolean) object, fieldId);
      case 2 :
        return onChangeViewModelAudioTitle((ObservableField<String>) object, fieldId);
    }
    return false;
  }

  private boolean onChangeViewModelShowPlayer(ObservableBoolean viewModelShowPlayer, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModelShowProgress(ObservableBoolean viewModelShowProgress,
      int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModelAudioTitle(ObservableField<String> viewModelAudioTitle,
      int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Takes and clears the bits in one locked step, so changes during the pass are kept for the
      // next one.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    androidx.databinding.ObservableBoolean viewModelShowPlayer = null;
    boolean androidxDatabindingViewDataBindingSafeUnboxViewModelShowPlayerGet3 = false;
    java.lang.String viewModelAudioTitle = null;
    androidx.databinding.ObservableBoolean viewModelShowProgress = null;
    co.talvivia.v2.quitgenius.modelview.toolbox.ToolboxPlayAudioViewModel viewModel = this.viewModel;
    boolean androidxDatabindingViewDataBindingSafeUnboxViewModelShowProgressGet1 = false;
    app.databinding.ActivityToolboxPlayAudioBinding.ToolboxCloseListener androidDatabindingAppDatabindingActivityToolboxPlayAudioBindingToolboxCloseListener = null;

    if ((dirtyFlags & 0x1fL) != 0) {

            // With a null model the listener local stays null, and the close image's click handler
            // is cleared below.
            if ((dirtyFlags & 0x18L) != 0) {

                    if (viewModel != null) {
                        // read viewModel::doClose
                        if (closeListener == null) {
                            closeListener = new app.databinding.ActivityToolboxPlayAudioBinding.ToolboxCloseListener();
                        }
                        closeListener.value = viewModel;
                        androidDatabindingAppDatabindingActivityToolboxPlayAudioBindingToolboxCloseListener = closeListener;
                    }
            }
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showPlayer
                        viewModelShowPlayer = viewModel.getReady();
                    }
                    // Moves slot 0's observation to the current ready flag; with no model or no
                    // flag, the value passed to the player's visibility stays false.
                    updateRegistration(0, viewModelShowPlayer);


                    if (viewModelShowPlayer != null) {
                        // read viewModel.showPlayer.get()
                        androidxDatabindingViewDataBindingSafeUnboxViewModelShowPlayerGet3 = viewModelShowPlayer.get();
                    }
            }
        if ((dirtyFlags & 0x1aL) != 0) {

                if (viewModel != null) {
                    // read viewModel.showProgress
                    viewModelShowProgress = viewModel.getLoading();
                }
            updateRegistration(1, viewModelShowProgress);


                if (viewModelShowProgress != null) {
                    // read viewModel.showProgress.get()
                    androidxDatabindingViewDataBindingSafeUnboxViewModelShowProgressGet1 = viewModelShowProgress.get();
                }
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            ObservableField<String> viewModelAudioTitleField = null;
                if (viewModel != null) {
                    // read viewModel.audioTitle
                    viewModelAudioTitleField = viewModel.getTitle();
                }
            updateRegistration(2, viewModelAudioTitleField);
                if (viewModelAudioTitleField != null) {
                    viewModelAudioTitle = viewModelAudioTitleField.get();
                }
        }
    }
    // batch finished
    if ((dirtyFlags & 0x1cL) != 0) {

        TextViewBindingAdapter.setText(this.title, viewModelAudioTitle);
    }
    if ((dirtyFlags & 0x18L) != 0) {

        this.playAudioClose.setOnClickListener(androidDatabindingAppDatabindingActivityToolboxPlayAudioBindingToolboxCloseListener);
    }
    if ((dirtyFlags & 0x1aL) != 0) {

        BindingAdapters.setVisibility(this.mboundView2, androidxDatabindingViewDataBindingSafeUnboxViewModelShowProgressGet1);
    }
    if ((dirtyFlags & 0x19L) != 0) {

        // Player visibility comes from the ready flag; loading and ready are separate observables,
        // so the bar and the player are set independently.
        BindingAdapters.setVisibility(this.player, androidxDatabindingViewDataBindingSafeUnboxViewModelShowPlayerGet3);
    }
  }
  // Listener Stub Implementations
  public static final class ToolboxCloseListener implements android.view.View.OnClickListener{
      /**
       * Model whose doClose is called, with the clicked view passed through.
       */
      public ToolboxPlayAudioViewModel value;

      @Override
      public void onClick(android.view.View arg0) {
          this.value.doClose(arg0);
      }
  }
  /* flag mapping
    flag 0 (0x1L): viewModel.showPlayer
    flag 1 (0x2L): viewModel.showProgress
    flag 2 (0x4L): viewModel.audioTitle
    flag 3 (0x8L): viewModel
    flag 4 (0x10L): null
  flag mapping end*/
}
