/*
 * Binds a reminder layout to a MelvaRexReminderViewModel by recording changes as bits in
 * dirtyFlags and applying them later in one pass. Each observable read in executeBindings is
 * registered under a local id from 0 to 5, so a change arrives through onFieldChange and sets one
 * bit, while setReminderViewModel sets 0x40 and invalidateAll sets 0x80. executeBindings copies
 * and clears the bits under a lock, re-reads only the values whose masks match, then writes them
 * into the views. The switch is two-way: reminderEnabled is pushed into reminderSwitch, and
 * checkedChangeListener writes the switch state back into the same observable.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import app.ui.BindingAdapters;

import co.talvivia.v2.quitgenius.R;
import co.talvivia.v2.quitgenius.modelview.medication.nrt.MelvaRexReminderViewModel;
import co.talvivia.v2.quitgenius.modelview.reminder.ReminderViewModel;

import com.google.android.material.switchmaterial.SwitchMaterial;

import java.util.Objects;

public final class NicotineReminderBindingImpl extends NicotineReminderBinding { 
  /**
   * Maps the ids of views that have no binding expression to slots 15 and 16 of the array filled
   * by mapBindings, so those views are located but get no field or update here.
   */
  public static final SparseIntArray viewIdIndices = new SparseIntArray();
  static {
    viewIdIndices.put(R.id.imageView37, 15);
    viewIdIndices.put(R.id.guideline, 16);
  }

  /**
   * Listener objects are created once and kept; each pass of executeBindings only repoints their
   * value at the current view model instead of allocating new ones.
   */
  public StepClickListener mReminderViewModelOnSaveClickAndroidViewViewOnClickListener;
  public AddReminderClickListener mReminderViewModelAddReminderAndroidViewViewOnClickListener;

  /**
   * Runs when reminderSwitch changes its checked state, once executeBindings has installed it. It
   * reads mReminderViewModel at that moment rather than capturing it. If the view model or its
   * reminderEnabled is null, the new state is dropped and the switch simply keeps it.
   */
  public InverseBindingListener checkedChangeListener = new InverseBindingListener() {
    @Override
    public void onChange() {
      // Inverse of reminderSwitch.isChecked()
      //         is reminderViewModel.reminderEnabled.set((boolean) callbackArg_0)
      boolean callbackArg_0 = reminderSwitch.isChecked();
      // reminderViewModel.reminderEnabled
      ObservableBoolean reminderViewModelReminderEnabled = null;
      // reminderViewModel.reminderEnabled != null
      boolean reminderViewModelReminderEnabledJavaLangObjectNull = false;
      // reminderViewModel != null
      boolean reminderViewModelJavaLangObjectNull = false;
      // reminderViewModel
      MelvaRexReminderViewModel reminderViewModel = NicotineReminderBindingImpl.this.mReminderViewModel;



      reminderViewModelJavaLangObjectNull = (reminderViewModel) != (null);
      if (reminderViewModelJavaLangObjectNull) {


        reminderViewModelReminderEnabled = reminderViewModel.getReminderEnabled();

        reminderViewModelReminderEnabledJavaLangObjectNull = (reminderViewModelReminderEnabled) != (null);
        if (reminderViewModelReminderEnabledJavaLangObjectNull) {




          // When the value differs, ObservableBoolean notifies its callbacks, which reach
          // onFieldChange under ids 4 and 5 and set bits 0x10 and 0x20, so the next pass updates
          // dividerFirst and re-checks the switch.
          reminderViewModelReminderEnabled.set(callbackArg_0);
        }
      }
    }
  };
  // dirty flag
  public  long dirtyFlags = 0xffffffffffffffffL;
  /**
   * Slots 12 and 5 of the bindings array are held as fields on this class, unlike the views handed
   * to the superclass constructor.
   */
  public final ProgressBar progressBar;
  public final SwitchMaterial reminderSwitch;

  public NicotineReminderBindingImpl(DataBindingComponent bindingComponent, View root) {
    // mapBindings walks the view tree under root and fills an array of 17 slots, found either by
    // view tag or through viewIdIndices.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 17, null, viewIdIndices));
  }

  private NicotineReminderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Argument order must match the superclass constructor, and each cast assumes that slot holds
    // that view type; a layout with a different view in a slot fails here with ClassCastException.
    super(bindingComponent, root, (Button) bindings[11],
        (ImageView) bindings[6],
        (ImageView) bindings[13],
        (TextView) bindings[9],
        (TextView) bindings[1],
        (TextView) bindings[2],
        (TextView) bindings[8],
        (TextView) bindings[14],
        (View) bindings[10],
        (View) bindings[3],
        (View) bindings[4],
        (View) bindings[7]);
    // Clears the tags that mapBindings used to find each view, leaving the views' tags empty after
    // mapping.
    this.saveButton.setTag(null);
    this.iconLeft.setTag(null);
    this.iconRight.setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.progressBar = (ProgressBar) bindings[12];
    this.progressBar.setTag(null);
    this.reminderSwitch = (SwitchMaterial) bindings[5];
    this.reminderSwitch.setTag(null);
    this.titleText.setTag(null);
    this.subtitleText.setTag(null);
    this.timeText.setTag(null);
    this.dateText.setTag(null);
    this.noteText.setTag(null);
    this.dividerFirst.setTag(null);
    this.dividerSecond.setTag(null);
    this.dividerThird.setTag(null);
    this.dividerFourth.setTag(null);
    // setRootTag ties this binding to the root view so it can be looked up from it later, and
    // invalidateAll makes the first executeBindings write every view.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    // True while any bit is recorded that executeBindings has not yet consumed.
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Assigning only 0x80 is enough because every mask tested in executeBindings (0xc0, 0xc1 up
      // to 0xe0) includes 0x80, so each section reruns. The 0x80 bit on its own is also what
      // installs the switch listener.
      dirtyFlags = 128;
    }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the id passed to updateRegistration in executeBindings. Ids 4 and 5 watch
    // the same reminderEnabled observable, fetched twice. A true return asks for a rebind; an
    // unknown id returns false and changes nothing.
    switch (localFieldId) {
      case 0 :
        return onChangeReminderViewModelLoading((ObservableBoolean) object, fieldId);
      case 1 :
        return onChangeReminderViewModelContentVisible((ObservableBoolean) object, fieldId);
      case 2 :
        return onChangeReminderViewModelTimeText((ObservableField<java.lang.String>) object, fieldId);
      case 3 :
        return onChangeReminderViewModelTextRes((ObservableInt) object, fieldId);
      case 4 :
        return onChangeReminderViewModelReminderEnabled((ObservableBoolean) object, fieldId);
      case 5 :
        return onChangeReminderViewModelReminderEnabled1((ObservableBoolean) object, fieldId);
    }
    return false;
  }
  private boolean onChangeReminderViewModelLoading(ObservableBoolean ReminderViewModelLoading,
      int fieldId) {
    // Observable fields report every set with field id 0; any other id is ignored and does not
    // mark the binding dirty.
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeReminderViewModelContentVisible(
      ObservableBoolean ReminderViewModelContentVisible, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeReminderViewModelTimeText(
      ObservableField<java.lang.String> ReminderViewModelTimeText, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeReminderViewModelTextRes(ObservableInt ReminderViewModelTextRes,
      int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeReminderViewModelReminderEnabled(
      ObservableBoolean ReminderViewModelReminderEnabled, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }
  /**
   * Second watch on reminderEnabled. Its bit 0x20 drives the alpha, focus and click of
   * dividerFirst, while 0x10 drives only the checked state of the switch.
   */
  private boolean onChangeReminderViewModelReminderEnabled1(
      ObservableBoolean ReminderViewModelReminderEnabled1, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void setReminderViewModel(MelvaRexReminderViewModel reminderViewModel) {
    // The bit 0x40 joins every mask, so a new view model refreshes all views.
    // notifyPropertyChanged(52) tells observers of this binding that the variable changed, and
    // requestRebind schedules executeBindings instead of running it immediately.
    this.mReminderViewModel = reminderViewModel;
    synchronized(this) {
        dirtyFlags |= 0x40L;
    }
    notifyPropertyChanged(52);
    super.requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // 52 is the variable id for reminderViewModel. Any other id returns false so the caller knows
    // the variable is not held here.
    if (52 == variableId) {
      setReminderViewModel((MelvaRexReminderViewModel) variable);
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // Bits are copied and cleared inside the lock, so a change that arrives while views are being
    // updated sets a fresh bit for the next pass instead of being lost.
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    boolean androidDatabindingAdaptersViewBindingAdapterSetOnClickJavaLangObjectNull = false;
    boolean reminderViewModelLoadingGet = false;
    boolean reminderViewModelReminderEnabledGet = false;
    boolean reminderViewModelContentVisibleGet = false;
    java.lang.String reminderViewModelTimeTextGet = null;
    float androidDatabindingAdaptersViewBindingAdapterSetOnClickViewModelReminderEnabledJavaLangObjectNull0p5F0p0F = 0;
    android.view.View.OnClickListener reminderViewModelAddReminderAndroidViewViewOnClickListener = null;
    android.view.View.OnClickListener reminderViewModelOnSaveClickAndroidViewViewOnClickListener = null;
    java.lang.String androidxDatabindingAdaptersTextViewBindingAdapterSetTextReminderViewModelTextResJavaLangCharSequence = null;
    int reminderViewModelTitleRes = 0;
    MelvaRexReminderViewModel reminderViewModel = this.mReminderViewModel;
    boolean androidDatabindingAdaptersViewBindingAdapterSetOnClickViewModelReminderEnabledJavaLangObjectNullViewModelReminderEnabledGet = false;

    // For example, if only loading changed, dirtyFlags is 0x1: just the 0xc1 section reads a value
    // and only progressBar is touched. After setReminderViewModel, 0x40 matches every mask.
    if ((dirtyFlags & 0xffL) != 0) {


      // 0xc0 contains no observable bit, so titleRes, read through a plain getter, and the save
      // listener are refreshed only when the view model is set or everything is invalidated.
      if ((dirtyFlags & 0xc0L) != 0) {
        // read reminderViewModel.titleRes


        if (reminderViewModel != null) {
          // read reminderViewModel::saveReminder
          if (mReminderViewModelOnSaveClickAndroidViewViewOnClickListener == null) {
            mReminderViewModelOnSaveClickAndroidViewViewOnClickListener = new NicotineReminderBindingImpl.StepClickListener();
          }
          mReminderViewModelOnSaveClickAndroidViewViewOnClickListener.value = reminderViewModel;
          reminderViewModelOnSaveClickAndroidViewViewOnClickListener = mReminderViewModelOnSaveClickAndroidViewViewOnClickListener;
          // read reminderViewModel.titleRes
          reminderViewModelTitleRes = reminderViewModel.getTitleRes();
        }
      }
      if ((dirtyFlags & 0xc1L) != 0) {
        // read reminderViewModel.loading
        ObservableBoolean reminderViewModelLoading = null;
        if (reminderViewModel != null) {
          reminderViewModelLoading = reminderViewModel.getLoading();
        }
        // Registering null under an id drops any earlier watch on that id, so replacing the view
        // model stops tracking the old one's loading; with no observable the value stays false.
        updateRegistration(0, reminderViewModelLoading);
        if (reminderViewModelLoading != null) {
          reminderViewModelLoadingGet = reminderViewModelLoading.get();
        }
      }
      if ((dirtyFlags & 0xc2L) != 0) {
        // read reminderViewModel.contentVisible
        ObservableBoolean reminderViewModelContentVisible = null;
        if (reminderViewModel != null) {
          // contentVisible is taken from getReady; the value read here controls the visibility of
          // ten views further down.
          reminderViewModelContentVisible = reminderViewModel.getReady();
        }
        updateRegistration(1, reminderViewModelContentVisible);
        if (reminderViewModelContentVisible != null) {
          reminderViewModelContentVisibleGet = reminderViewModelContentVisible.get();
        }
      }
      if ((dirtyFlags & 0xc4L) != 0) {
        // read reminderViewModel.timeText
        ObservableField<java.lang.String> reminderViewModelTimeText = null;
        if (reminderViewModel != null) {
          reminderViewModelTimeText = reminderViewModel.getTimeText();
        }
        updateRegistration(2, reminderViewModelTimeText);
        if (reminderViewModelTimeText != null) {
          reminderViewModelTimeTextGet = reminderViewModelTimeText.get();
        }
      }
      if ((dirtyFlags & 0xc8L) != 0) {
        // read reminderViewModel.textRes
        ObservableInt reminderViewModelTextRes = null;
        if (reminderViewModel != null) {
          reminderViewModelTextRes = reminderViewModel.getTextRes();
        }
        updateRegistration(3, reminderViewModelTextRes);
        int reminderViewModelTextResGet = reminderViewModelTextRes != null ? reminderViewModelTextRes.get() : 0;
        // read context.getString(reminderViewModel.textRes)
        androidxDatabindingAdaptersTextViewBindingAdapterSetTextReminderViewModelTextResJavaLangCharSequence = getRoot().getContext().getString(reminderViewModelTextResGet);
      }
      if ((dirtyFlags & 0xd0L) != 0) {
        // read reminderViewModel.reminderEnabled
        ObservableBoolean reminderViewModelReminderEnabled = null;
        if (reminderViewModel != null) {
          reminderViewModelReminderEnabled = reminderViewModel.getReminderEnabled();
        }
        updateRegistration(4, reminderViewModelReminderEnabled);
        if (reminderViewModelReminderEnabled != null) {
          reminderViewModelReminderEnabledGet = reminderViewModelReminderEnabled.get();
        }
      }
      // Drives dividerFirst from reminderEnabled. A click listener exists only when a view model
      // is bound. Example: reminderEnabled true gives alpha 0.0f and a focusable, clickable
      // divider; false gives alpha 0.5f with focus and clicks off.
      if ((dirtyFlags & 0xe0L) != 0) {
        ObservableBoolean reminderViewModelReminderEnabled1 = null;
        // read reminderViewModel != null
        androidDatabindingAdaptersViewBindingAdapterSetOnClickJavaLangObjectNull = (reminderViewModel) != (null);
        if (androidDatabindingAdaptersViewBindingAdapterSetOnClickJavaLangObjectNull) {
          if (mReminderViewModelAddReminderAndroidViewViewOnClickListener == null) {
            mReminderViewModelAddReminderAndroidViewViewOnClickListener = new NicotineReminderBindingImpl.AddReminderClickListener();
          }
          mReminderViewModelAddReminderAndroidViewViewOnClickListener.value = reminderViewModel;
          reminderViewModelAddReminderAndroidViewViewOnClickListener = mReminderViewModelAddReminderAndroidViewViewOnClickListener;
          reminderViewModelReminderEnabled1 = reminderViewModel.getReminderEnabled();
        }
        updateRegistration(5, reminderViewModelReminderEnabled1);
        // read reminderViewModel.reminderEnabled
        if (reminderViewModelReminderEnabled1 != null) {
          androidDatabindingAdaptersViewBindingAdapterSetOnClickViewModelReminderEnabledJavaLangObjectNullViewModelReminderEnabledGet = reminderViewModelReminderEnabled1.get();
        }
        if((dirtyFlags & 0xe0L) != 0) {
          if(androidDatabindingAdaptersViewBindingAdapterSetOnClickViewModelReminderEnabledJavaLangObjectNullViewModelReminderEnabledGet) {
              dirtyFlags |= 0x200L;
          }
          else {
              dirtyFlags |= 0x100L;
          }
        }


        // read !reminderViewModel.reminderEnabled ? 0.5f : 0.0f
        androidDatabindingAdaptersViewBindingAdapterSetOnClickViewModelReminderEnabledJavaLangObjectNull0p5F0p0F = !androidDatabindingAdaptersViewBindingAdapterSetOnClickViewModelReminderEnabledJavaLangObjectNullViewModelReminderEnabledGet ? 0.5f : 0.0f;
      }
    }
    // batch finished
    if ((dirtyFlags & 0xc0L) != 0) {
      // setText with an int looks up a string resource, so titleRes must be a resource id.
      this.saveButton.setOnClickListener(reminderViewModelOnSaveClickAndroidViewViewOnClickListener);
      this.subtitleText.setText(reminderViewModelTitleRes);
    }
    if ((dirtyFlags & 0xc2L) != 0) {
      // These ten views share one flag; progressBar follows loading separately.
      BindingAdapters.setVisibility(this.saveButton, reminderViewModelContentVisibleGet);
      BindingAdapters.setVisibility(this.iconLeft, reminderViewModelContentVisibleGet);
      BindingAdapters.setVisibility(this.iconRight, reminderViewModelContentVisibleGet);
      BindingAdapters.setVisibility(this.reminderSwitch, reminderViewModelContentVisibleGet);
      BindingAdapters.setVisibility(this.titleText, reminderViewModelContentVisibleGet);
      BindingAdapters.setVisibility(this.dateText, reminderViewModelContentVisibleGet);
      BindingAdapters.setVisibility(this.noteText, reminderViewModelContentVisibleGet);
      BindingAdapters.setVisibility(this.dividerSecond, reminderViewModelContentVisibleGet);
      BindingAdapters.setVisibility(this.dividerThird, reminderViewModelContentVisibleGet);
      BindingAdapters.setVisibility(this.dividerFourth, reminderViewModelContentVisibleGet);
    }
    if ((dirtyFlags & 0xc1L) != 0) {
      BindingAdapters.setVisibility(this.progressBar, reminderViewModelLoadingGet);
    }
    if ((dirtyFlags & 0xd0L) != 0) {
      // CompoundButtonBindingAdapter.setChecked only calls setChecked when the state differs,
      // which stops a write-back from checkedChangeListener from bouncing into another change.
      CompoundButtonBindingAdapter.setChecked(this.reminderSwitch, reminderViewModelReminderEnabledGet);
    }
    if ((dirtyFlags & 0x80L) != 0) {
      // Installed only on 0x80, because the listener does not depend on which view model is bound.
      CompoundButtonBindingAdapter.setListeners(this.reminderSwitch, null, checkedChangeListener);
    }
    if ((dirtyFlags & 0xc4L) != 0) {
      TextViewBindingAdapter.setText(this.titleText, reminderViewModelTimeTextGet);
    }
    if ((dirtyFlags & 0xc8L) != 0) {
      TextViewBindingAdapter.setText(this.timeText, androidxDatabindingAdaptersTextViewBindingAdapterSetTextReminderViewModelTextResJavaLangCharSequence);
    }
    if ((dirtyFlags & 0xe0L) != 0) {
      // setAlpha is applied only from API level 11 upward.
      if (ViewDataBinding.getBuildSdkInt() >= 11) {
        this.dividerFirst.setAlpha(androidDatabindingAdaptersViewBindingAdapterSetOnClickViewModelReminderEnabledJavaLangObjectNull0p5F0p0F);
      }
      this.dividerFirst.setFocusable(androidDatabindingAdaptersViewBindingAdapterSetOnClickViewModelReminderEnabledJavaLangObjectNullViewModelReminderEnabledGet);
      // setOnClick sets the listener and then the clickable flag, so when reminderEnabled is false
      // the divider keeps the listener but is not clickable.
      ViewBindingAdapter.setOnClick(this.dividerFirst, reminderViewModelAddReminderAndroidViewViewOnClickListener, androidDatabindingAdaptersViewBindingAdapterSetOnClickViewModelReminderEnabledJavaLangObjectNullViewModelReminderEnabledGet);
    }
  }
  // Listener Stub Implementations
  public static final class StepClickListener implements android.view.View.OnClickListener{
    /**
     * Assigned in executeBindings; onClick calls saveReminder on whichever view model was bound in
     * the last pass.
     */
    public MelvaRexReminderViewModel value;

    @Override
    public void onClick(android.view.View arg0) {
      this.value.saveReminder(); 
    }
  }
  public static final class AddReminderClickListener implements android.view.View.OnClickListener{
    public MelvaRexReminderViewModel value;

    @Override
    public void onClick(android.view.View arg0) {
      // Copies the field once; requireNonNull throws if no view model was ever assigned, and
      // checkNotNullParameter rejects a null clicked view.
      MelvaRexReminderViewModel value = this.value;
      Objects.requireNonNull(value);
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(arg0, "view");
      // Asks the screen to pick a time, starting from the current reminder time.
      value.postEvent(new ReminderViewModel.ReminderAction.SetTime(value.getTime()));
    }
  }
  /* flag mapping
      flag 0 (0x1L): reminderViewModel.loading
      flag 1 (0x2L): reminderViewModel.contentVisible
      flag 2 (0x4L): reminderViewModel.timeText
      flag 3 (0x8L): reminderViewModel.textRes
      flag 4 (0x10L): reminderViewModel.reminderEnabled
      flag 5 (0x20L): reminderViewModel.reminderEnabled
      flag 6 (0x40L): reminderViewModel
      flag 7 (0x80L): null
      flag 8 (0x100L): reminderViewModel.reminderEnabled == false
      flag 9 (0x200L): reminderViewModel.reminderEnabled == true
    flag mapping end*/
}
