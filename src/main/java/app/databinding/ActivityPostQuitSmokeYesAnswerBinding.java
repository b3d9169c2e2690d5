/*
 * Wires two buttons of a post-quit answer screen to a ScreenState view model: the first emits
 * IdleState and the second emits ActiveState through the model's emitEvent. setActionViewModel
 * marks the model bit and schedules a rebind. executeBindings then attaches reused click listeners
 * that point at the current model.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import co.talvivia.v2.quitgenius.R;

import app.screenstate.ScreenState;

/**
 * Binds ScreenState to two buttons; bit 0x1 is the view model, 0x2 a full refresh.
 */
public final class ActivityPostQuitSmokeYesAnswerBinding extends ActionButtonsBinding2 {
  public static final SparseIntArray sViewsWithIds;

  public ActivityPostQuitSmokeYesAnswerBinding.FirstButtonClickListener mFirstButtonClickListener;

  public ActivityPostQuitSmokeYesAnswerBinding.SecondButtonClickListener mSecondButtonClickListener;

  public long mDirtyFlags = -1L;

  static {
    sViewsWithIds = new SparseIntArray();
    // These two views are found by id at slots 3 and 4 but are not handed to the base class; only
    // the buttons at slots 1 and 2 are.
    sViewsWithIds.put(R.id.postQuitDateSmokeYesAnswerTitleTextView, 3);
    sViewsWithIds.put(R.id.textView35, 4);
  }

  public ActivityPostQuitSmokeYesAnswerBinding(DataBindingComponent bindingComponent,
      View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
  }

  private ActivityPostQuitSmokeYesAnswerBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, (Button) bindings[1], (Button) bindings[2]);
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.firstButton.setTag(null);
    this.secondButton.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // 2 is the full-refresh bit 0x2. It falls inside the 0x3 mask, so the next pass reattaches
        // both listeners.
        mDirtyFlags = 2;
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
      // 39 is the id that setActionViewModel announces; any other id returns false.
      if (39 == variableId) {
        setActionViewModel((ScreenState) variable);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  @Override
  public final void setActionViewModel(ScreenState ActionViewModel) {
    this.actionViewModel = ActionViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(39);
    super.requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The model is not an observed field here, so no change notification is handled and nothing is
    // marked dirty.
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        // The flags are copied and cleared under the lock, so a change during the pass schedules a
        // fresh pass.
        mDirtyFlags = 0;
    }
    ScreenState actionViewModel = this.actionViewModel;
    ActivityPostQuitSmokeYesAnswerBinding.FirstButtonClickListener firstButtonClickListenerOnClickAndroidViewViewOnClickListener = null;
    ActivityPostQuitSmokeYesAnswerBinding.SecondButtonClickListener secondButtonClickListenerOnClickAndroidViewViewOnClickListener = null;

    // Example: setActionViewModel(null) leaves the flags at 0x1. The mask matches but the model is
    // null, so both listener locals stay null and the buttons lose their click handlers below.
    if ((dirtyFlags & 0x3L) != 0 && actionViewModel != null) {
      firstButtonClickListenerOnClickAndroidViewViewOnClickListener = mFirstButtonClickListener;
      // Each listener is created on first use and kept in its field. Later passes only retarget
      // value, so the buttons keep the same listener instance.
      if (firstButtonClickListenerOnClickAndroidViewViewOnClickListener == null) {
        mFirstButtonClickListener = firstButtonClickListenerOnClickAndroidViewViewOnClickListener = new ActivityPostQuitSmokeYesAnswerBinding.FirstButtonClickListener();
      }
      firstButtonClickListenerOnClickAndroidViewViewOnClickListener.value = actionViewModel;
      secondButtonClickListenerOnClickAndroidViewViewOnClickListener = mSecondButtonClickListener;
      if (secondButtonClickListenerOnClickAndroidViewViewOnClickListener == null) {
        mSecondButtonClickListener = secondButtonClickListenerOnClickAndroidViewViewOnClickListener = new ActivityPostQuitSmokeYesAnswerBinding.SecondButtonClickListener();
      }
      secondButtonClickListenerOnClickAndroidViewViewOnClickListener.value = actionViewModel;
    }
    if ((dirtyFlags & 0x3L) != 0) {

      this.firstButton.setOnClickListener(firstButtonClickListenerOnClickAndroidViewViewOnClickListener);
      this.secondButton.setOnClickListener(secondButtonClickListenerOnClickAndroidViewViewOnClickListener);
    }
  }
  // Listener Stub Implementations
  public static final class SecondButtonClickListener implements android.view.View.OnClickListener{
    /**
     * Assigned before the listener is attached, and only while a model is present.
     */
    public ScreenState value;
    @Override
    public final void onClick(View arg0) {
      this.value.emitEvent(ScreenState.ScreenStateKind.ActiveState.INSTANCE); 
    }
  }
  public static final class FirstButtonClickListener implements android.view.View.OnClickListener{
    public ScreenState value;
    @Override
    public final void onClick(View arg0) {
      this.value.emitEvent(ScreenState.ScreenStateKind.IdleState.INSTANCE); 
    }
  }
  // dirty flag values
  /* flag mapping
      flag 0 (0x1L): actionViewModel
      flag 1 (0x2L): null
    flag mapping end*/
}
