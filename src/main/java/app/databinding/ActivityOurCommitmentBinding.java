/*
 * Connects the commitment screen's layout to an OurCommitmentViewModel. Observable title,
 * description, subtitle, savings text and show-savings flag are read into four included option
 * rows and a text view, and the heading layout gets two click handlers. Changes arrive through
 * onFieldChange, which sets bits in mDirtyFlags under the object lock. executeBindings takes those
 * bits, reads and re-registers only the values whose masks match, writes the affected views, and
 * then runs the included rows' own bindings. Bit 9 marks a new view model and bit 10 a full
 * refresh, so either one makes every value mask match.
 */
package app.databinding;

import ai.talvivia.common.view.layout.HeadingImageBodyLayout;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import app.ui.BindingAdapters;
import androidx.appcompat.content.res.AppCompatResources;
import app.widget.OptionView;

import co.talvivia.v2.quitgenius.R;
import co.talvivia.v2.quitgenius.modelview.onboarding.OurCommitmentViewModel;

/**
 * Holds the dirty-bit state and the two reusable click listeners; the view fields it writes to
 * come from OurCommitmentBinding.
 */
public final class ActivityOurCommitmentBinding extends OurCommitmentBinding {
  /**
   * Describes the layouts included under binding slot 1: four item_bulletpoint_image rows placed
   * in slots 3 to 6, out of 7 slots in total.
   */
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Pending-update bits, laid out as in the flag mapping at the end of the class. All bits start
   * set, and the constructor's invalidateAll replaces them with bit 10 (0x400). Every read and
   * write holds synchronized(this).
   */
  public long mDirtyFlags = 0xffffffffffffffffL;

  /**
   * Kept between passes: executeBindings points its value at the current view model instead of
   * creating a new listener each time.
   */
  public CommitmentPrimaryListener primaryListener;

  public CommitmentCloseListener closeListener;

  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(7);
    sIncludes.setIncludes(1, 
            new String[] {"item_bulletpoint_image", "item_bulletpoint_image", "item_bulletpoint_image", "item_bulletpoint_image"},
            new int[] {3, 4, 5, 6},
            new int[] {R.layout.item_bulletpoint_image, R.layout.item_bulletpoint_image, R.layout.item_bulletpoint_image, R.layout.item_bulletpoint_image});
  }

  /**
   * Maps the 7 slots from the inflated root, including the four item rows described by sIncludes,
   * before the private constructor sorts them into fields.
   */
  public ActivityOurCommitmentBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, null));
  }

  private ActivityOurCommitmentBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, (OptionView) bindings[6], (OptionView) bindings[3],
        (OptionView) bindings[5], (OptionView) bindings[4], (HeadingImageBodyLayout) bindings[0], 
        (TextView) bindings[2]
);
    // Attaches the four included rows to this binding as their parent.
    setContainedBinding(this.askAlmostDaily);
    setContainedBinding(this.askEveryOtherDay);
    setContainedBinding(this.askOnce);
    setContainedBinding(this.commitmentOptions);
    // Clears the tags the slot mapping used to find these views, now that they are held in fields.
    this.ourCommitmentLayout.setTag(null);
    ((ConstraintLayout) bindings[1]).setTag(null);
    this.ourCommitmentSkipLayout.setTag(null);
    // Tags the root view with this binding so the binding can be looked up from the view.
    setRootTag(root);
    // Marks a full refresh so the first executeBindings fills every view.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces the bits rather than ORing them. Bit 10 (0x400) is in every mask
        // executeBindings tests, so the next pass redoes all views and also the fixed icon and
        // tint setup.
        mDirtyFlags = 0x400L;
    }
    // Each included row keeps its own dirty state, so each is invalidated separately.
    askEveryOtherDay.invalidateAll();
    commitmentOptions.invalidateAll();
    askOnce.invalidateAll();
    askAlmostDaily.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Reports pending work if this binding has any bit set or if any included row does; the
        // rows are checked after the lock is released.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (askEveryOtherDay.hasPendingBindings()) {
        return true;
    }
    if (commitmentOptions.hasPendingBindings()) {
        return true;
    }
    if (askOnce.hasPendingBindings()) {
        return true;
    }
    if (askAlmostDaily.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    // 52 is the binding variable id of the view model
    if (52 == variableId) {
      setViewModel((OurCommitmentViewModel) variable);
    }
    else {
      // Any other id returns false, which tells the caller the variable does not belong to this
      // layout.
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(OurCommitmentViewModel viewModel) {
    // Sets bit 9 (0x200), which every value mask includes. The next pass therefore rereads all
    // fields from the new model and retargets the click listeners.
    this.viewModel = viewModel;
    synchronized(this) {
      mDirtyFlags |= 0x200L;
    }
    // Notifies property observers of this binding that variable 52 changed.
    notifyPropertyChanged(52);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot that executeBindings passed to updateRegistration. Slots 0, 2, 3, 4
    // and 8 are registered there. Each case turns a change on its slot into that slot's dirty bit.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelTitle((ObservableField<String>) object, fieldId);
      case 1 :
        return onChangeTitleBullet((OptionView) object, fieldId);
      case 2 :
        return onChangeViewModelDescription((ObservableField<String>) object, fieldId);
      case 3 :
        return onChangeViewModelSubtitle((ObservableField<String>) object, fieldId);
      case 4 :
        return onChangeViewModelShowSavings((ObservableBoolean) object, fieldId);
      case 5 :
        return onChangeDescriptionBullet((OptionView) object, fieldId);
      case 6 :
        return onChangeSavingsBullet((OptionView) object, fieldId);
      case 7 :
        return onChangeMoodBullet((OptionView) object, fieldId);
      case 8 :
        return onChangeViewModelSavingsValue((ObservableField<String>) object, fieldId);
    }
    // An unknown slot returns false, so no rebind is requested.
    return false;
  }

  private boolean onChangeViewModelTitle(ObservableField<String> viewModelTitle, int fieldId) {
    // A change with fieldId 0 sets bit 0x1, which only the title masks 0x601 and 0x71d test.
    // Returning true asks for a rebind; any other field id is ignored and returns false.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeTitleBullet(OptionView titleBullet, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModelDescription(ObservableField<String> viewModelDescription,
      int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        // Bit 0x4 drives both the description text and its row's visibility, through mask 0x604.
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModelSubtitle(ObservableField<String> viewModelSubtitle,
      int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModelShowSavings(ObservableBoolean viewModelShowSavings,
      int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        // Bit 0x10 affects only the savings row's visibility; the savings text follows bit 0x100.
        mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeDescriptionBullet(OptionView descriptionBullet, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeSavingsBullet(OptionView savingsBullet, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x40L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeMoodBullet(OptionView moodBullet, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x80L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModelSavingsValue(ObservableField<String> viewModelSavingsValue,
      int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x100L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    // Passes the same owner to each included row so all of them observe with one lifecycle.
    super.setLifecycleOwner(lifecycleOwner);
    this.askEveryOtherDay.setLifecycleOwner(lifecycleOwner);
    this.commitmentOptions.setLifecycleOwner(lifecycleOwner);
    this.askOnce.setLifecycleOwner(lifecycleOwner);
    this.askAlmostDaily.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Takes the pending bits and clears them in one locked step. Changes that arrive during this
      // pass set fresh bits for the next pass instead of being wiped.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Defaults used when the model or a field is null: null text and false flags.
    java.lang.String viewModelTitle = null;
    java.lang.String viewModelDescription = null;
    boolean viewModelDescriptionNotEmpty = false;
    boolean viewModelShowSavings = false;
    java.lang.String viewModelSubtitle = null;
    java.lang.String viewModelSavingsValue = null;
    co.talvivia.v2.quitgenius.modelview.onboarding.OurCommitmentViewModel viewModel = this.viewModel;
    app.databinding.ActivityOurCommitmentBinding.CommitmentPrimaryListener androidDatabindingAppDatabindingActivityOurCommitmentBindingCommitmentPrimaryListener = null;
    app.databinding.ActivityOurCommitmentBinding.CommitmentCloseListener androidDatabindingAppDatabindingActivityOurCommitmentBindingCommitmentCloseListener = null;

    // 0x71d is the union of every read mask below; when none of its bits is set, no view model
    // value is read.
    if ((dirtyFlags & 0x71dL) != 0) {

            if ((dirtyFlags & 0x601L) != 0) {
                    ObservableField<String> viewModelTitleField = null;
                    if (viewModel != null) {
                        // read viewModel.title
                        viewModelTitleField = viewModel.getTitle();
                    }
                    // Moves slot 0's observation to the current title field, or drops it when the
                    // field is null. Later sets on that field then reach onFieldChange case 0.
                    updateRegistration(0, viewModelTitleField);
                    if (viewModelTitleField != null) {
                        viewModelTitle = viewModelTitleField.get();
                    }
            }
            if ((dirtyFlags & 0x604L) != 0) {
                    ObservableField<String> viewModelDescriptionField = null;
                    if (viewModel != null) {
                        // read viewModel.description
                        viewModelDescriptionField = viewModel.getNicotineAvoided();
                    }
                    updateRegistration(2, viewModelDescriptionField);
                    if (viewModelDescriptionField != null) {
                        viewModelDescription = viewModelDescriptionField.get();
                    }

                    // read !viewModel.description.empty
                    viewModelDescriptionNotEmpty = !(viewModelDescription != null && viewModelDescription.isEmpty());
            }
            if ((dirtyFlags & 0x608L) != 0) {
                    ObservableField<String> viewModelSubtitleField = null;
                    if (viewModel != null) {
                        // read viewModel.subtitle
                        viewModelSubtitleField = viewModel.getSubheading();
                    }
                    updateRegistration(3, viewModelSubtitleField);
                    if (viewModelSubtitleField != null) {
                        viewModelSubtitle = viewModelSubtitleField.get();
                    }
            }
            if ((dirtyFlags & 0x610L) != 0) {
                    ObservableBoolean viewModelShowSavingsField = null;
                    if (viewModel != null) {
                        // read viewModel.showSavings
                        viewModelShowSavingsField = viewModel.getShowSavings();
                    }
                    updateRegistration(4, viewModelShowSavingsField);
                    if (viewModelShowSavingsField != null) {
                        viewModelShowSavings = viewModelShowSavingsField.get();
                    }
            }
            // 0x700 is bit 8 (savings text) plus the model and full-refresh bits.
            if ((dirtyFlags & 0x700L) != 0) {
                    ObservableField<String> viewModelSavingsValueField = null;
                    if (viewModel != null) {
                        // read viewModel.savingsValue
                        viewModelSavingsValueField = viewModel.getSavings();
                    }
                    updateRegistration(8, viewModelSavingsValueField);
                    if (viewModelSavingsValueField != null) {
                        viewModelSavingsValue = viewModelSavingsValueField.get();
                    }
            }

            // Listeners are set up only for a new model or a full refresh. With a null model both
            // locals stay null, and the 0x600 step below clears the layout's click handlers.
            if ((dirtyFlags & 0x600L) != 0 && viewModel != null) {
                    // primary button sends the continue event
                    if (primaryListener == null) {
                        primaryListener = new app.databinding.ActivityOurCommitmentBinding.CommitmentPrimaryListener();
                    }
                    // The same listener objects are pointed at the current model, so clicks go to
                    // whichever model was bound last.
                    primaryListener.value = viewModel;
                    androidDatabindingAppDatabindingActivityOurCommitmentBindingCommitmentPrimaryListener = primaryListener;
                    // read viewModel::doClose
                    if (closeListener == null) {
                        closeListener = new app.databinding.ActivityOurCommitmentBinding.CommitmentCloseListener();
                    }
                    closeListener.value = viewModel;
                    androidDatabindingAppDatabindingActivityOurCommitmentBindingCommitmentCloseListener = closeListener;
            }
    }
    // batch finished
    if ((dirtyFlags & 0x400L) != 0) {

        // Fixed setup that runs only on a full refresh (bit 10), not on a model change. It gives
        // the four rows a tick icon, a transparent background and a blue icon tint, and sets the
        // first row's text from a string resource.
        this.askAlmostDaily.setText(getRoot().getResources().getString(R.string.onboard_promise_improve_mood));
        this.askAlmostDaily.setBackgroundTint(ViewDataBinding.getColorFromResource(getRoot(), android.R.color.transparent));
        this.askAlmostDaily.setIcon(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.tick));
        this.askAlmostDaily.setIconTint(ViewDataBinding.getColorFromResource(getRoot(), R.color.palette_blue));
        this.askEveryOtherDay.setBackgroundTint(ViewDataBinding.getColorFromResource(getRoot(), android.R.color.transparent));
        this.askEveryOtherDay.setIcon(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.tick));
        this.askEveryOtherDay.setIconTint(ViewDataBinding.getColorFromResource(getRoot(), R.color.palette_blue));
        this.askOnce.setBackgroundTint(ViewDataBinding.getColorFromResource(getRoot(), android.R.color.transparent));
        this.askOnce.setIcon(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.tick));
        this.askOnce.setIconTint(ViewDataBinding.getColorFromResource(getRoot(), R.color.palette_blue));
        this.commitmentOptions.setBackgroundTint(ViewDataBinding.getColorFromResource(getRoot(), android.R.color.transparent));
        this.commitmentOptions.setIcon(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.tick));
        this.commitmentOptions.setIconTint(ViewDataBinding.getColorFromResource(getRoot(), R.color.palette_blue));
    }

    // Each block below writes its view only when its mask matched, using the value read above; a
    // value whose bits were clear is neither read nor written.
    if ((dirtyFlags & 0x601L) != 0) {

        this.askEveryOtherDay.setText(viewModelTitle);
    }
    if ((dirtyFlags & 0x604L) != 0) {

        // Shows or hides the whole included row, not just its text, from the emptiness test above.
        BindingAdapters.setVisibility(this.askOnce.getRoot(), viewModelDescriptionNotEmpty);
        this.askOnce.setText(viewModelDescription);
    }
    if ((dirtyFlags & 0x610L) != 0) {

        BindingAdapters.setVisibility(this.commitmentOptions.getRoot(), viewModelShowSavings);
    }
    if ((dirtyFlags & 0x700L) != 0) {

        this.commitmentOptions.setText(viewModelSavingsValue);
    }
    // Sets or clears both click handlers of the heading layout together.
    if ((dirtyFlags & 0x600L) != 0) {

        this.ourCommitmentLayout.setOnCloseClicked(androidDatabindingAppDatabindingActivityOurCommitmentBindingCommitmentCloseListener);
        this.ourCommitmentLayout.setOnPrimaryButtonClicked(androidDatabindingAppDatabindingActivityOurCommitmentBindingCommitmentPrimaryListener);
    }
    if ((dirtyFlags & 0x608L) != 0) {

        // The subtitle goes into the plain text view from slot 2.
        TextViewBindingAdapter.setText(this.ourCommitmentSkipLayout, viewModelSubtitle);
    }
     // Included rows run their own pending updates last, after this pass has pushed new text and
     // visibility into them.
     ViewDataBinding.executeBindingsOn(askEveryOtherDay);
     ViewDataBinding.executeBindingsOn(commitmentOptions);
     ViewDataBinding.executeBindingsOn(askOnce);
     ViewDataBinding.executeBindingsOn(askAlmostDaily);
  }
  // Listener Stub Implementations
  public static final class CommitmentPrimaryListener implements android.view.View.OnClickListener{
      /**
       * Model the click is forwarded to; executeBindings sets it before attaching the listener.
       */
      public OurCommitmentViewModel value;

      @Override
      public void onClick(android.view.View arg0) {
          // Sends the shared Continue event instance to the bound model.
          this.value.sendEvent(OurCommitmentViewModel.Event.Continue.INSTANCE);
      }
  }
  /**
   * Close click handler that hands the clicked view to the model's doClose.
   */
  public static final class CommitmentCloseListener implements android.view.View.OnClickListener{
      public OurCommitmentViewModel value;

      @Override
      public void onClick(android.view.View arg0) {
          this.value.doClose(arg0);
      }
  }
  /* flag mapping
    flag 0 (0x1L): viewModel.title
    flag 1 (0x2L): titleBullet
    flag 2 (0x4L): viewModel.description
    flag 3 (0x8L): viewModel.subtitle
    flag 4 (0x10L): viewModel.showSavings
    flag 5 (0x20L): descriptionBullet
    flag 6 (0x40L): savingsBullet
    flag 7 (0x80L): moodBullet
    flag 8 (0x100L): viewModel.savingsValue
    flag 9 (0x200L): viewModel
    flag 10 (0x400L): null
  flag mapping end*/
}
