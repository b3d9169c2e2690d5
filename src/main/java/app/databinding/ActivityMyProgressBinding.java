/*
 * Drives an onboarding progress screen from a MyProgressViewModel: four included bullet-point
 * rows, a heading layout with close, primary and secondary buttons, and a text view. Setting the
 * view model, or a change in one of its ObservableField strings, sets a bit in mDirtyFlags and
 * schedules a rebind. executeBindings then snapshots the bits, re-reads only the fields whose
 * masks match, moves the observers onto them, pushes the values into the views and finally runs
 * the four nested bindings. Bit 0x200 is the full-refresh bit, and every mask contains it along
 * with the view-model bit 0x100.
 */
package app.databinding;

import ai.talvivia.common.view.layout.HeadingImageBodyLayout;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import co.talvivia.v2.quitgenius.AppEvents;
import co.talvivia.v2.quitgenius.R;
import co.talvivia.v2.quitgenius.modelview.onboarding.MyProgressViewModel;

import app.widget.OptionView;
import androidx.appcompat.content.res.AppCompatResources;
import app.service.AnalyticsTracker;

public final class ActivityMyProgressBinding extends OnboardingProgressBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(8);
    // Attaches four item_bulletpoint_image includes to the ConstraintLayout at slot 1, filling
    // slots 3 to 6 of the bindings array.
    sIncludes.setIncludes(1, 
      new String[] {"item_bulletpoint_image","item_bulletpoint_image","item_bulletpoint_image","item_bulletpoint_image"},
      new int[] {3,4,5,6},
      new int[] {co.talvivia.v2.quitgenius.R.layout.item_bulletpoint_image,
        co.talvivia.v2.quitgenius.R.layout.item_bulletpoint_image,
        co.talvivia.v2.quitgenius.R.layout.item_bulletpoint_image,
        co.talvivia.v2.quitgenius.R.layout.item_bulletpoint_image});
    sViewsWithIds = new SparseIntArray();
    // Slot 7 is found by view id rather than by binding tag, and the constructor does not pass it
    // to the base class.
    sViewsWithIds.put(R.id.subtitle, 7);
  }

  /**
   * Created once in executeBindings and then reused; each rebind only swaps the view model the
   * listener calls, so the heading layout keeps the same listener objects.
   */
  public ActivityMyProgressBinding.PrimaryClickListener mPrimaryClickListener;

  public ActivityMyProgressBinding.SecondaryClickListener mSecondaryClickListener;

  public ActivityMyProgressBinding.CloseClickListener mCloseClickListener;

  public long mDirtyFlags = -1L;

  public ActivityMyProgressBinding(DataBindingComponent bindingComponent, View root) {
    // Size 8 covers slots 0 to 7: the heading layout root, the ConstraintLayout, the title text,
    // the four included rows and the subtitle.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private ActivityMyProgressBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slots 6, 3, 5 and 4 go to the base constructor in that order, together with the heading
    // layout at slot 0 and the title text at slot 2.
    super(bindingComponent, root, (OptionView) bindings[6], (OptionView) bindings[3], (OptionView) bindings[5], (OptionView) bindings[4], (HeadingImageBodyLayout) bindings[0], (TextView) bindings[2]);
    // Registering the included bindings as children routes their own rebind requests through this
    // binding, so a single pass updates them all.
    setContainedBinding(this.firstItemView);
    setContainedBinding(this.secondItemView);
    setContainedBinding(this.thirdItemView);
    setContainedBinding(this.fourthItemView);
    // Drops the placeholder tags that mapBindings used to find these views, which leaves the tags
    // free for other use.
    this.headingLayout.setTag(null);
    ((ConstraintLayout) bindings[1]).setTag(null);
    this.titleText.setTag(null);
    setRootTag(root);
    // Forces the first pass to compute everything, including the fixed row styling under bit
    // 0x200.
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // 512 is 0x200, the full-refresh bit. It lies inside every mask in executeBindings, so the
        // next pass re-reads each view-model field and reapplies the fixed row content.
        mDirtyFlags = 512;
    }
    // Each child is reset as well, because this binding's invalidation does not touch the
    // children's own flags.
    secondItemView.invalidateAll();
    fourthItemView.invalidateAll();
    thirdItemView.invalidateAll();
    firstItemView.invalidateAll();
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // The own flags are checked first; after that, any child with pending work makes the whole
    // binding report pending work.
    if (secondItemView.hasPendingBindings()) {
        return true;
    }
    if (fourthItemView.hasPendingBindings()) {
        return true;
    }
    if (thirdItemView.hasPendingBindings()) {
        return true;
    }
    if (firstItemView.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
      // 52 is the id that setProgressViewModel also announces. Any other id is refused with false,
      // which tells the caller the variable does not belong to this layout.
      if (52 == variableId) {
        setProgressViewModel((co.talvivia.v2.quitgenius.modelview.onboarding.MyProgressViewModel) variable);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  @Override
  public final void setProgressViewModel(MyProgressViewModel ProgressViewModel) {
    this.progressViewModel = ProgressViewModel;
    // Only the view-model bit is set. The fields inside the model are still re-read, because every
    // field mask also contains 0x100; for example 0x301 & 0x100 is non-zero, so trackText is
    // fetched again.
    synchronized(this) {
      mDirtyFlags |= 0x100L;
    }
    notifyPropertyChanged(52);
    // The model object itself is not observed; only its ObservableField members are registered,
    // and that happens during executeBindings.
    super.requestRebind();
  }

  @Override
  public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    // Each included row receives the same owner as this binding.
    super.setLifecycleOwner(lifecycleOwner);
    secondItemView.setLifecycleOwner(lifecycleOwner);
    fourthItemView.setLifecycleOwner(lifecycleOwner);
    thirdItemView.setLifecycleOwner(lifecycleOwner);
    firstItemView.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Cases 0, 2, 3 and 4 match the local ids used by updateRegistration in executeBindings, and
    // cases 1, 5, 6 and 7 handle the four included rows.
    switch (localFieldId) {
      case 0 :
        return onChangeProgressViewModelTrackText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 1 :
        return onChangeFirstItemView((OptionView) object, fieldId);
      case 2 :
        return onChangeProgressViewModelTitleText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 3 :
        return onChangeProgressViewModelMoreText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 4 :
        return onChangeProgressViewModelSmokeFreeText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 5 :
        return onChangeThirdItemView((OptionView) object, fieldId);
      case 6 :
        return onChangeSecondItemView((OptionView) object, fieldId);
      case 7 :
        return onChangeFourthItemView((OptionView) object, fieldId);
    }
    return false;
  }

  private boolean onChangeProgressViewModelTrackText(
      androidx.databinding.ObservableField<java.lang.String> ProgressViewModelTrackText,
      int fieldId) {
    // fieldId 0 is the whole-object change that ObservableField fires on set, so only that id
    // marks bit 0x1. Other ids are ignored, and returning false means no rebind is scheduled.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeFirstItemView(OptionView FirstItemView, int fieldId) {
    // Marks bit 0x2 for a whole-object change of the first row. No mask in executeBindings tests
    // 0x2, so the only effects are reporting pending work and triggering a pass, which still runs
    // the nested bindings.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeProgressViewModelTitleText(
      androidx.databinding.ObservableField<java.lang.String> ProgressViewModelTitleText,
      int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeProgressViewModelMoreText(
      androidx.databinding.ObservableField<java.lang.String> ProgressViewModelMoreText,
      int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeProgressViewModelSmokeFreeText(
      androidx.databinding.ObservableField<java.lang.String> ProgressViewModelSmokeFreeText,
      int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeThirdItemView(OptionView ThirdItemView, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeSecondItemView(OptionView SecondItemView, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x40L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeFourthItemView(OptionView FourthItemView, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x80L;
      }
      return true;
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        // Copying and zeroing under the lock means a field change that arrives during the pass
        // sets fresh bits and schedules another pass, so it is not lost.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    java.lang.String progressViewModelSmokeFreeTextTextView = null;
    java.lang.String progressViewModelTrackTextTextView2 = null;
    androidx.databinding.ObservableField<java.lang.String> progressViewModelTrackText = null;
    java.lang.String progressViewModelTitleTextGet = null;
    androidx.databinding.ObservableField<java.lang.String> progressViewModelTitleText = null;
    java.lang.String progressViewModelMoreTextGet = null;
    // Read once into a local, so the whole pass uses one model even if the setter runs in the
    // meantime.
    co.talvivia.v2.quitgenius.modelview.onboarding.MyProgressViewModel progressViewModel = this.progressViewModel;
    androidx.databinding.ObservableField<java.lang.String> progressViewModelMoreText = null;
    ActivityMyProgressBinding.CloseClickListener progressViewModelCloseClickListenerV = null;
    ActivityMyProgressBinding.SecondaryClickListener progressViewModelSecondaryClickListenerViewModelV = null;
    ActivityMyProgressBinding.PrimaryClickListener progressViewModelPrimaryClickListenerViewModelV = null;
    androidx.databinding.ObservableField<java.lang.String> progressViewModelSmokeFreeText = null;

    // 0x31d is the union of the four text-field bits (0x1, 0x4, 0x8 and 0x10) with 0x100 and
    // 0x200; the item-row bits are not part of it.
    if ((dirtyFlags & 0x31dL) != 0) {
      // Example: after a trackText change the flags are 0x1, and 0x1 & 0x301 is non-zero. Only
      // this block and the third row's body update run; titleText, moreText and smokeFreeText are
      // left alone.
      if ((dirtyFlags & 0x301L) != 0) {

          if (progressViewModel != null) {
            // read progressViewModel.trackText
            progressViewModelTrackText = progressViewModel.getTrackText();
          }
        // Moves the observer for local id 0 onto the current field, or drops it when the field is
        // null, so the field of a replaced view model stops causing rebinds.
        updateRegistration(0, progressViewModelTrackText);


        // With no model or no field the text stays null, and the row body is then set to null.
        if (progressViewModelTrackText != null) {
          // read progressViewModel.trackText.get()
          progressViewModelTrackTextTextView2 = progressViewModelTrackText.get();
        }
      }
      if ((dirtyFlags & 0x304L) != 0) {

          if (progressViewModel != null) {
            // read progressViewModel.titleText
            progressViewModelTitleText = progressViewModel.getTitleText();
          }
        updateRegistration(2, progressViewModelTitleText);


        if (progressViewModelTitleText != null) {
          // read progressViewModel.titleText.get()
          progressViewModelTitleTextGet = progressViewModelTitleText.get();
        }
      }
      if ((dirtyFlags & 0x308L) != 0) {

          if (progressViewModel != null) {
            // read progressViewModel.moreText
            progressViewModelMoreText = progressViewModel.getMoreText();
          }
        updateRegistration(3, progressViewModelMoreText);


        if (progressViewModelMoreText != null) {
          // read progressViewModel.moreText.get()
          progressViewModelMoreTextGet = progressViewModelMoreText.get();
        }
      }
      // Listeners are prepared only when a model is present. If the model is null these locals
      // stay null, and the heading layout's three handlers are cleared at the 0x300 step below.
      if ((dirtyFlags & 0x300L) != 0 && progressViewModel != null) {

        progressViewModelPrimaryClickListenerViewModelV = mPrimaryClickListener;
        if (progressViewModelPrimaryClickListenerViewModelV == null) {
          progressViewModelPrimaryClickListenerViewModelV = new ActivityMyProgressBinding.PrimaryClickListener();
          mPrimaryClickListener = progressViewModelPrimaryClickListenerViewModelV;
        }
        // Pointing the reused listener at the current model makes clicks reach the newest view
        // model.
        progressViewModelPrimaryClickListenerViewModelV.value = progressViewModel;
        progressViewModelSecondaryClickListenerViewModelV = mSecondaryClickListener;
        if (progressViewModelSecondaryClickListenerViewModelV == null) {
          progressViewModelSecondaryClickListenerViewModelV = new ActivityMyProgressBinding.SecondaryClickListener();
          mSecondaryClickListener = progressViewModelSecondaryClickListenerViewModelV;
        }
        progressViewModelSecondaryClickListenerViewModelV.value = progressViewModel;
        progressViewModelCloseClickListenerV = mCloseClickListener;
        if (progressViewModelCloseClickListenerV == null) {
          progressViewModelCloseClickListenerV = new ActivityMyProgressBinding.CloseClickListener();
          mCloseClickListener = progressViewModelCloseClickListenerV;
        }
        progressViewModelCloseClickListenerV.value = progressViewModel;
      }
      if ((dirtyFlags & 0x310L) != 0) {

          if (progressViewModel != null) {
            // read progressViewModel.smokeFreeText
            progressViewModelSmokeFreeText = progressViewModel.getSmokeFreeText();
          }
        updateRegistration(4, progressViewModelSmokeFreeText);


        if (progressViewModelSmokeFreeText != null) {
          // read progressViewModel.smokeFreeText.get()
          progressViewModelSmokeFreeTextTextView = progressViewModelSmokeFreeText.get();
        }
      }
    }
    // Only the full-refresh bit applies this fixed content: body strings for the first and fourth
    // rows, and the text colour, icon and button colour for all four rows. The second and third
    // rows take their bodies from the model instead.
    if ((dirtyFlags & 0x200L) != 0) {

      this.firstItemView.setBody(getRoot().getResources().getString(co.talvivia.v2.quitgenius.R.string.set_quit_date_my_progress_track_health));
      this.firstItemView.setTextColor(ViewDataBinding.getColorFromResource(getRoot(), co.talvivia.v2.quitgenius.R.color.palette_blue_lighter));
      this.firstItemView.setButtonImage(AppCompatResources.getDrawable(getRoot().getContext(), co.talvivia.v2.quitgenius.R.drawable.health_heart));
      this.firstItemView.setButtonColor(ViewDataBinding.getColorFromResource(getRoot(), co.talvivia.v2.quitgenius.R.color.palette_blue));
      this.secondItemView.setTextColor(ViewDataBinding.getColorFromResource(getRoot(), co.talvivia.v2.quitgenius.R.color.palette_blue_lighter));
      this.secondItemView.setButtonImage(AppCompatResources.getDrawable(getRoot().getContext(), co.talvivia.v2.quitgenius.R.drawable.ic_cigarette));
      this.secondItemView.setButtonColor(ViewDataBinding.getColorFromResource(getRoot(), co.talvivia.v2.quitgenius.R.color.palette_blue));
      this.thirdItemView.setTextColor(ViewDataBinding.getColorFromResource(getRoot(), co.talvivia.v2.quitgenius.R.color.palette_blue_lighter));
      this.thirdItemView.setButtonImage(AppCompatResources.getDrawable(getRoot().getContext(), co.talvivia.v2.quitgenius.R.drawable.ic_clock));
      this.thirdItemView.setButtonColor(ViewDataBinding.getColorFromResource(getRoot(), co.talvivia.v2.quitgenius.R.color.palette_blue));
      this.fourthItemView.setBody(getRoot().getResources().getString(co.talvivia.v2.quitgenius.R.string.set_quit_date_my_progress_track_savings));
      this.fourthItemView.setTextColor(ViewDataBinding.getColorFromResource(getRoot(), co.talvivia.v2.quitgenius.R.color.palette_blue_lighter));
      this.fourthItemView.setButtonImage(AppCompatResources.getDrawable(getRoot().getContext(), co.talvivia.v2.quitgenius.R.drawable.ic_dollar));
      this.fourthItemView.setButtonColor(ViewDataBinding.getColorFromResource(getRoot(), co.talvivia.v2.quitgenius.R.color.palette_blue));
    }
    // Values are applied only after all the reads, and each view is updated under the same mask
    // that computed its value, so an unchanged field never overwrites its view.
    if ((dirtyFlags & 0x310L) != 0) {

      this.secondItemView.setBody(progressViewModelSmokeFreeTextTextView);
    }
    if ((dirtyFlags & 0x301L) != 0) {

      this.thirdItemView.setBody(progressViewModelTrackTextTextView2);
    }
    if ((dirtyFlags & 0x300L) != 0) {

      // Runs whenever the model is replaced or on a full refresh, and passes null listeners when
      // there is no model.
      this.headingLayout.setOnCloseClicked(progressViewModelCloseClickListenerV);
      this.headingLayout.setOnPrimaryButtonClicked(progressViewModelPrimaryClickListenerViewModelV);
      this.headingLayout.setOnSecondaryButtonClicked(progressViewModelSecondaryClickListenerViewModelV);
    }
    if ((dirtyFlags & 0x304L) != 0) {

      // The title string reaches the heading layout through its static setter.
      ai.talvivia.common.view.layout.HeadingImageBodyLayout.setValue(this.headingLayout, progressViewModelTitleTextGet);
    }
    if ((dirtyFlags & 0x308L) != 0) {

      // moreText drives the titleText view.
      TextViewBindingAdapter.setText(this.titleText, progressViewModelMoreTextGet);
    }
    // The nested rows run last, so the bodies and styling set above are bound within this same
    // pass.
    executeBindingsOn(secondItemView);
    executeBindingsOn(fourthItemView);
    executeBindingsOn(thirdItemView);
    executeBindingsOn(firstItemView);
  }
  // Listener Stub Implementations
  public static final class CloseClickListener implements android.view.View.OnClickListener{
    /**
     * Set by executeBindings before the listener is attached to the heading layout, and replaced
     * on each pass that has a model.
     */
    public MyProgressViewModel value;
    @Override
    public final void onClick(View arg0) {
      // Forwards the clicked view to the model's doClose.
      this.value.doClose(arg0); 
    }
  }
  /**
   * Emits Close (skips the diary), tracks TobaccoDiaryEntrySkipped with no properties, then posts the same
   * confirmation message as the primary button.
   */
  public static final class SecondaryClickListener implements android.view.View.OnClickListener{
    public MyProgressViewModel value;
    @Override
    public final void onClick(View arg0) {
      MyProgressViewModel value = this.value;
      value.emitEvent(MyProgressViewModel.NavEvent.Close.INSTANCE);
      value.getAnalyticsService().track(AnalyticsTracker.AnalyticsEvent.TobaccoDiaryEntrySkipped, null);
      AppEvents.INSTANCE.emit(new AppEvents.AppEvent.ValueEvent(R.string.set_quit_date_confirmed_message));
    }
  }
  /**
   * Emits Back (the activity opens the diary) and posts the confirmation message; no analytics event is tracked here.
   */
  public static final class PrimaryClickListener implements android.view.View.OnClickListener{
    public MyProgressViewModel value;
    @Override
    public final void onClick(View arg0) {
      MyProgressViewModel value = this.value;
      value.emitEvent(MyProgressViewModel.NavEvent.Back.INSTANCE);
      AppEvents.INSTANCE.emit(new AppEvents.AppEvent.ValueEvent(R.string.set_quit_date_confirmed_message));
    }
  }
  // dirty flag values
  /* flag mapping
      flag 0 (0x1L): progressViewModel.trackText
      flag 1 (0x2L): firstItemView
      flag 2 (0x4L): progressViewModel.titleText
      flag 3 (0x8L): progressViewModel.moreText
      flag 4 (0x10L): progressViewModel.smokeFreeText
      flag 5 (0x20L): thirdItemView
      flag 6 (0x40L): secondItemView
      flag 7 (0x80L): fourthItemView
      flag 8 (0x100L): progressViewModel
      flag 9 (0x200L): null
    flag mapping end*/
}
