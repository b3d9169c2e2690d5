/*
 * Connects the reminder settings screen to a ReminderViewModel. A loading flag drives a progress
 * bar's visibility; observable time text, a reminder text resource and an enabled flag fill two
 * text views and a switch; and a title resource is read once per model. Observed changes set bits
 * in mDirtyFlags through onFieldChange. executeBindings takes and clears those bits, reads the
 * matching values, re-registers the observables and writes only the affected views. Three reused
 * click listeners send a close event, send a set-time event with the model's current time, or flip
 * the enabled flag and save the reminder.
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
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.ui.BindingAdapters;

import co.talvivia.v2.quitgenius.R;
import co.talvivia.v2.quitgenius.modelview.reminder.ReminderViewModel;

import com.google.android.material.switchmaterial.SwitchMaterial;

public final class ActivityReminderBinding extends ReminderSettingsBinding {
  /**
   * Layout ids of views held in binding slots 7 to 11 that no value is bound to; together with
   * slots 0 to 6 they make the 12 slots mapped in the constructor.
   */
  public static final SparseIntArray sViewsWithIds;

  /**
   * Pending-update bits per the mapping at the end of the class, guarded by synchronized(this).
   * The constructor's invalidateAll replaces the initial all-ones value with 0x20.
   */
  public long mDirtyFlags = 0xffffffffffffffffL;

  public ReminderTimeListener timeListener;

  public ReminderDismissListener dismissListener;

  public ReminderToggleListener toggleListener;

  /**
   * Progress bar from slot 6, whose visibility follows the model's loading flag.
   */
  public final ProgressBar mboundView6;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.imageView37, 7);
    sViewsWithIds.put(R.id.textView129, 8);
    sViewsWithIds.put(R.id.imageClock, 9);
    sViewsWithIds.put(R.id.topBar, 10);
    sViewsWithIds.put(R.id.bottomBar, 11);
  }

  public ActivityReminderBinding(DataBindingComponent bindingComponent, View root) {
    // Maps 12 slots from the root: views found by tag plus the ids listed in sViewsWithIds.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
  }

  private ActivityReminderBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, (ImageView) bindings[1], (TextView) bindings[4], (SwitchMaterial) bindings[5], (TextView) bindings[2], (TextView) bindings[3]
);
    this.clock.setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.mboundView6 = (ProgressBar) bindings[6];
    this.mboundView6.setTag(null);
    this.enableRemindersDescription.setTag(null);
    this.enableRemindersSwitch.setTag(null);
    this.enableRemindersTitle.setTag(null);
    this.timeRemindersDescription.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 5 (0x20) is in every mask executeBindings tests, so the next pass is a full one.
        mDirtyFlags = 0x20L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Only this binding's own bits are checked; this layout has no included bindings.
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
    // 52 is the binding variable id of the view model
    if (52 == variableId) {
      setViewModel((ReminderViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(ReminderViewModel viewModel) {
    this.viewModel = viewModel;
    synchronized(this) {
      // Bit 4 (0x10) marks the new model. Because it is in every mask, including 0x30, the title
      // resource is reread and the listeners are retargeted as well.
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(52);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Maps registration slots 0 to 3 to dirty bits 0x1, 0x2, 0x4 and 0x8. For example, setting the
    // time text field reports fieldId 0 and sets 0x2, which only masks 0x32 and 0x3f pick up.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelShowProgress((ObservableBoolean) object, fieldId);
      case 1 :
        return onChangeViewModelTextTime((ObservableField<String>) object, fieldId);
      case 2 :
        return onChangeViewModelReminderTextRes((ObservableInt) object, fieldId);
      case 3 :
        return onChangeViewModelIsEnabled((ObservableBoolean) object, fieldId);
    }
    return false;
  }

  private boolean onChangeViewModelShowProgress(ObservableBoolean viewModelShowProgress,
      int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModelTextTime(ObservableField<String> viewModelTextTime,
      int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModelReminderTextRes(ObservableInt viewModelReminderTextRes, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModelIsEnabled(ObservableBoolean viewModelIsEnabled, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Swaps the bits under the lock, so changes made during this pass set new bits rather than
      // being cleared unseen.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    androidx.databinding.ObservableBoolean viewModelShowProgress = null;
    int viewModelReminderTextRes = 0;
    boolean viewModelIsEnabled = false;
    int viewModelTitleResGetViewModelTitleRes0 = 0;
    java.lang.String viewModelTextTime = null;
    co.talvivia.v2.quitgenius.modelview.reminder.ReminderViewModel viewModel = this.viewModel;
    boolean androidxDatabindingViewDataBindingSafeUnboxViewModelShowProgressGet2 = false;
    app.databinding.ActivityReminderBinding.ReminderTimeListener androidDatabindingAppDatabindingActivityReminderBindingReminderTimeListener = null;
    app.databinding.ActivityReminderBinding.ReminderDismissListener androidDatabindingAppDatabindingActivityReminderBindingReminderDismissListener = null;
    app.databinding.ActivityReminderBinding.ReminderToggleListener androidDatabindingAppDatabindingActivityReminderBindingReminderToggleListener = null;

    if ((dirtyFlags & 0x3fL) != 0) {

            // The title resource is not observed: it is read only on a model change or a full
            // refresh, so a later change to it shows up only then.
            if ((dirtyFlags & 0x30L) != 0 && viewModel != null) {
                    // read viewModel.titleRes
                    viewModelTitleResGetViewModelTitleRes0 = viewModel.getTitleRes();
            }
        if ((dirtyFlags & 0x31L) != 0) {

                if (viewModel != null) {
                    // read viewModel.showProgress
                    viewModelShowProgress = viewModel.getLoading();
                }
            // Registers slot 0 on the loading flag, or drops the old registration when the model
            // or flag is null; in that case the value stays false.
            updateRegistration(0, viewModelShowProgress);


                if (viewModelShowProgress != null) {
                    // read viewModel.showProgress.get()
                    androidxDatabindingViewDataBindingSafeUnboxViewModelShowProgressGet2 = viewModelShowProgress.get();
                }
        }
        if ((dirtyFlags & 0x32L) != 0) {
            ObservableField<String> viewModelTextTimeField = null;
                if (viewModel != null) {
                    // read viewModel.textTime
                    viewModelTextTimeField = viewModel.getTimeText();
                }
            updateRegistration(1, viewModelTextTimeField);
                if (viewModelTextTimeField != null) {
                    viewModelTextTime = viewModelTextTimeField.get();
                }
        }
        if ((dirtyFlags & 0x34L) != 0) {
            ObservableInt viewModelReminderTextResField = null;
                if (viewModel != null) {
                    // read viewModel.reminderTextRes
                    viewModelReminderTextResField = viewModel.getTextRes();
                }
            updateRegistration(2, viewModelReminderTextResField);
                if (viewModelReminderTextResField != null) {
                    viewModelReminderTextRes = viewModelReminderTextResField.get();
                }
        }
        if ((dirtyFlags & 0x38L) != 0) {
            ObservableBoolean viewModelIsEnabledField = null;
                if (viewModel != null) {
                    // read viewModel.isEnabled
                    viewModelIsEnabledField = viewModel.getEnabled();
                }
            updateRegistration(3, viewModelIsEnabledField);


                if (viewModelIsEnabledField != null) {
                    // read viewModel.isEnabled.get()
                    viewModelIsEnabled = viewModelIsEnabledField.get();
                }
        }

            // Listeners are attached only when the model bit or the full-refresh bit is set. With
            // a null model all three locals stay null, and the views lose their click handlers.
            if ((dirtyFlags & 0x30L) != 0 && viewModel != null) {
                    // close button sends the dismiss event
                    if (dismissListener == null) {
                        dismissListener = new app.databinding.ActivityReminderBinding.ReminderDismissListener();
                    }
                    // Reused listener objects are retargeted to the current model rather than
                    // replaced.
                    dismissListener.value = viewModel;
                    androidDatabindingAppDatabindingActivityReminderBindingReminderDismissListener = dismissListener;
                    // switch toggles the reminder
                    if (toggleListener == null) {
                        toggleListener = new app.databinding.ActivityReminderBinding.ReminderToggleListener();
                    }
                    toggleListener.value = viewModel;
                    androidDatabindingAppDatabindingActivityReminderBindingReminderToggleListener = toggleListener;
                    // time text sends the pick time event
                    if (timeListener == null) {
                        timeListener = new app.databinding.ActivityReminderBinding.ReminderTimeListener();
                    }
                    timeListener.value = viewModel;
                    androidDatabindingAppDatabindingActivityReminderBindingReminderTimeListener = timeListener;
            }
    }
    // batch finished
    if ((dirtyFlags & 0x30L) != 0) {

        // The clock image dismisses the screen, the time text sends the set-time event, the switch
        // toggles, and the title is set from the resource id read above.
        this.clock.setOnClickListener(androidDatabindingAppDatabindingActivityReminderBindingReminderDismissListener);
        this.enableRemindersDescription.setOnClickListener(androidDatabindingAppDatabindingActivityReminderBindingReminderTimeListener);
        this.enableRemindersSwitch.setOnClickListener(androidDatabindingAppDatabindingActivityReminderBindingReminderToggleListener);
        this.enableRemindersTitle.setText(viewModelTitleResGetViewModelTitleRes0);
    }
    if ((dirtyFlags & 0x31L) != 0) {

        BindingAdapters.setVisibility(this.mboundView6, androidxDatabindingViewDataBindingSafeUnboxViewModelShowProgressGet2);
    }
    if ((dirtyFlags & 0x32L) != 0) {

        TextViewBindingAdapter.setText(this.enableRemindersDescription, viewModelTextTime);
    }
    if ((dirtyFlags & 0x38L) != 0) {

        // The switch state comes from the model's enabled flag, so a flip made by
        // ReminderToggleListener returns here through bit 0x8.
        CompoundButtonBindingAdapter.setChecked(this.enableRemindersSwitch, viewModelIsEnabled);
    }
    if ((dirtyFlags & 0x34L) != 0) {

        // setText with an int treats the value as a string resource id.
        this.timeRemindersDescription.setText(viewModelReminderTextRes);
    }
  }
  // Listener Stub Implementations
  public static final class ReminderTimeListener implements android.view.View.OnClickListener{
      /**
       * Current model; executeBindings assigns it before attaching this listener to the time text.
       */
      public ReminderViewModel value;

      @Override
      public void onClick(android.view.View arg0) {
          // The time is read at click time, so the event carries the value current at that
          // moment.
          this.value.sendEvent(new ReminderViewModel.ReminderAction.SetTime(this.value.getTime()));
      }
  }
  public static final class ReminderDismissListener implements android.view.View.OnClickListener{
      public ReminderViewModel value;

      @Override
      public void onClick(android.view.View arg0) {
          // Sends the shared Close instance, so no event object is created per click.
          this.value.sendEvent(ReminderViewModel.ReminderAction.Close.INSTANCE);
      }
  }
  public static final class ReminderToggleListener implements android.view.View.OnClickListener{
      public ReminderViewModel value;

      @Override
      public void onClick(android.view.View arg0) {
          // Flips the observed enabled value first, so its observers, including this binding's
          // slot 3, see the new state; then it calls saveReminder. For example, true becomes false
          // and then the save runs.
          ObservableBoolean isEnabled = this.value.getEnabled();
          isEnabled.set(!isEnabled.get());
          this.value.saveReminder();
      }
  }
  /* flag mapping
    flag 0 (0x1L): viewModel.showProgress
    flag 1 (0x2L): viewModel.textTime
    flag 2 (0x4L): viewModel.reminderTextRes
    flag 3 (0x8L): viewModel.isEnabled
    flag 4 (0x10L): viewModel
    flag 5 (0x20L): null
  flag mapping end*/
}
