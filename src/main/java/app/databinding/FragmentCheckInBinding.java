/*
 * Binds a daily check-in screen to a CheckInViewModel, keeping two answer checkboxes in two-way
 * sync with the model's abstained and show-drinks flags. Seven observables on the model each own
 * one bit of dirtyFlags, and so do the model reference and a full refresh. Setters and observable
 * callbacks set bits and request a rebind. executeBindings reads and clears the bits under the
 * lock, then refreshes only the views tied to set bits. Three cached click listener objects pass
 * close, submit and answer clicks to whichever model is current.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;


import app.mvvm.BaseViewModel2;
import app.ui.BindingAdapters;

import co.talvivia.v2.quitgenius.R;
import co.talvivia.v2.quitgenius.view.checkin.daily.CheckInViewModel;
import co.talvivia.v2.quitgenius.view.checkin.daily.DoActionCoroutine;

import kotlinx.coroutines.flow.FlowKt;


public final class FragmentCheckInBinding
  extends DailyCheckInBinding
{
  /**
   * Bits are 0x1 abstained, 0x2 loading, 0x4 error, 0x8 show drinks, 0x10 title string id, 0x20
   * saving, 0x40 error message, 0x80 view model and 0x100 full refresh.
   */
  public long dirtyFlags = -1L;
  public final ProgressBar progressBar;
  public FragmentCheckInBinding.CheckInNavClickListener navClickListener;
  public CheckInSubmitClickListener submitClickListener;
  public CheckInAnswerClickListener answerClickListener;
  /**
   * Inverse listener for the first checkbox that writes its checked state into the model's
   * abstained flag, skipping the write when the model or the flag is null.
   */
  public InverseBindingListener firstOptionListener = new InverseBindingListener()
  {
    @Override
    public final void onChange()
    {
      boolean firstOption = FragmentCheckInBinding.this.firstCheckBox.isChecked();
      CheckInViewModel viewModel = FragmentCheckInBinding.this.viewModel;
      boolean viewModelDefined = viewModel != null ? true : false;
      if (viewModelDefined)
      {
        ObservableBoolean viewModelAbstained = viewModel.getAbstained();
        boolean viewModelAbstainedDefined = viewModelAbstained == null ? false : true;
        if (viewModelAbstainedDefined) {
          viewModelAbstained.set(firstOption);
        }
      }
    }
  };
  /**
   * Inverse listener for the second checkbox that writes its checked state into the model's
   * show-drinks flag, with the same null checks.
   */
  public InverseBindingListener secondOptionListener = new InverseBindingListener()
  {
    @Override
    public final void onChange()
    {
      boolean secondOption = FragmentCheckInBinding.this.secondCheckBox.isChecked();
      CheckInViewModel viewModel = FragmentCheckInBinding.this.viewModel;
      boolean viewModelDefined = viewModel != null ? true : false;
      if (viewModelDefined)
      {
        ObservableBoolean viewModelShowDrinks = viewModel.getShowDrinks();
        boolean viewModelShowDrinksDefined = viewModelShowDrinks != null ? true : false;
        if (viewModelShowDrinksDefined) {
          viewModelShowDrinks.set(secondOption);
        }
      }
    }
  };
  
  public FragmentCheckInBinding(DataBindingComponent bindingComponent, View root)
  {
    // No included layouts and no map for untagged views: all ten views are found through their
    // binding tags.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, null));
  }
  
  private FragmentCheckInBinding(DataBindingComponent bindingComponent, View root, Object[] bindings)
  {
    // The parent receives every view except the progress bar in slot 7, which this class keeps
    // itself.
    super(bindingComponent, root, (ImageButton)bindings[1], (TextView)bindings[5], (TextView)bindings[3], (Button)bindings[6], (AppCompatCheckBox)bindings[9], (TextView)bindings[4], (TextView)bindings[2], (AppCompatCheckBox)bindings[8]);
    this.closeButton.setTag(null);
    this.titleText.setTag(null);
    this.subtitleText.setTag(null);
    ((ConstraintLayout)bindings[0]).setTag(null);
    this.progressBar = ((ProgressBar)bindings[7]);
    this.progressBar.setTag(null);
    this.submitButton.setTag(null);
    this.firstCheckBox.setTag(null);
    this.firstLabel.setTag(null);
    this.secondLabel.setTag(null);
    this.secondCheckBox.setTag(null);
    setRootTag(root);
    invalidateAll();
  }
  
  @Override
  public final void setViewModel(CheckInViewModel viewModel)
  {
    this.viewModel = viewModel;
    synchronized (this)
    {
      // Bit 0x80 is part of every mask in executeBindings, so a new model rereads all values and
      // repoints the listeners.
      this.dirtyFlags |= 0x80;
    }
    notifyPropertyChanged(52);
    super.requestRebind();
  }
  
  @Override
  public final void executeBindings()
  {
    long dirtyFlags;
    synchronized (this)
    {
      // Snapshot and reset under the lock, so a change flagged during the update sets fresh bits
      // for another pass.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0L;
    }
    CheckInViewModel viewModel = this.viewModel;
    boolean showDrinksGet = false;
    boolean viewModelLoadingNot = false;
    boolean viewModelErrorGet = false;
    String viewModelAnswerText = null;
    FragmentCheckInBinding.CheckInNavClickListener navClickListener = null;
    CheckInSubmitClickListener submitClickListener = null;
    boolean abstainedGet = false;
    boolean viewModelLoadingGet = false;
    int viewModelTitleStringIdGet = 0;
    boolean savingGet = false;
    FragmentCheckInBinding.CheckInAnswerClickListener answerClickListener = null;
    String errorMessageGet = null;
    String viewModelDateLabel = null;
    // Each mask adds 0x180 to its own bit, so a new model or a full refresh rereads every value.
    // Example: saving fires, so flags are 0x20; only the 0x1A0 test matches, and only the submit
    // button's enabled state is updated.
    if ((0x1FF & dirtyFlags) != 0L)
    {
      if ((dirtyFlags & 0x181) != 0L)
      {
        ObservableBoolean abstained = null;
        if (viewModel != null) {
          abstained = viewModel.getAbstained();
        }
        // Local ids 0 to 6 registered in this method match the cases in onFieldChange; a null
        // observable drops the earlier registration for that id.
        updateRegistration(0, abstained);
        if (abstained != null) {
          abstainedGet = abstained.get();
        }
      }
      if ((dirtyFlags & 0x182) != 0L)
      {
        ObservableBoolean loading = null;
        if (viewModel != null) {
          loading = viewModel.getLoading();
        }
        updateRegistration(1, loading);
        if (loading != null) {
          viewModelLoadingGet = loading.get();
        }
        // Negated here so the submit button is shown exactly when the progress bar is hidden.
        viewModelLoadingNot = !viewModelLoadingGet;
      }
      if ((dirtyFlags & 0x184) != 0L)
      {
        ObservableBoolean error = null;
        if (viewModel != null) {
          error = viewModel.getError();
        }
        updateRegistration(2, error);
        if (error != null) {
          viewModelErrorGet = error.get();
        }
      }
      if ((dirtyFlags & 0x188) != 0L)
      {
        ObservableBoolean showDrinks = null;
        if (viewModel != null) {
          showDrinks = viewModel.getShowDrinks();
        }
        updateRegistration(3, showDrinks);
        if (showDrinks != null) {
          showDrinksGet = showDrinks.get();
        }
      }
      // Day name and date label are plain getters, not observables, so they change on screen only
      // when the model is set or everything is invalidated.
      if (((dirtyFlags & 0x180) != 0L) && (viewModel != null))
      {
        viewModelAnswerText = viewModel.getDayName();
        
        navClickListener = this.navClickListener;
        if (navClickListener == null)
        {
          navClickListener = new CheckInNavClickListener();
          this.navClickListener = navClickListener;
        }
        // Listener objects are created on first need and then repointed at the current model on
        // each model change.
        navClickListener.value = viewModel;
        
        submitClickListener = this.submitClickListener;
        if (submitClickListener == null)
        {
          submitClickListener = new CheckInSubmitClickListener();
          this.submitClickListener = submitClickListener;
        }
        submitClickListener.value = viewModel;
        
        answerClickListener = this.answerClickListener;
        if (answerClickListener == null)
        {
          answerClickListener = new CheckInAnswerClickListener();
          this.answerClickListener = answerClickListener;
        }
        answerClickListener.value = viewModel;
        viewModelDateLabel = viewModel.getDateLabel();
      }
      if ((dirtyFlags & 0x190) != 0L)
      {
        ObservableInt titleStringId = null;
        if (viewModel != null) {
          titleStringId = viewModel.getTitleStringId();
        }
        updateRegistration(4, titleStringId);
        if (titleStringId != null) {
          viewModelTitleStringIdGet = titleStringId.get();
        }
      }
      if ((dirtyFlags & 0x1A0) != 0L)
      {
        ObservableBoolean saving = null;
        if (viewModel != null) {
          saving = viewModel.getSaving();
        }
        updateRegistration(5, saving);
        if (saving != null) {
          savingGet = saving.get();
        }
      }
      if ((dirtyFlags & 0x1C0) != 0L)
      {
        ObservableField<String> errorMessage = null;
        if (viewModel != null) {
          errorMessage = viewModel.getErrorMessage();
        }
        updateRegistration(6, errorMessage);
        if (errorMessage != null) {
          errorMessageGet = (String)errorMessage.get();
        }
      }
    }
    // With a null model the listener locals are still null here, so all click listeners are
    // cleared and both date texts are set to null.
    if ((dirtyFlags & 0x180) != 0L)
    {
      this.closeButton.setOnClickListener(navClickListener);
      TextViewBindingAdapter.setText(this.subtitleText, viewModelDateLabel);
      this.submitButton.setOnClickListener(submitClickListener);
      this.firstCheckBox.setOnClickListener(answerClickListener);
      TextViewBindingAdapter.setText(this.secondLabel, viewModelAnswerText);
      this.secondCheckBox.setOnClickListener(answerClickListener);
    }
    // The title text shows the error message, and the error flag below controls whether it is
    // visible.
    if ((0x1C0 & dirtyFlags) != 0L) {
      TextViewBindingAdapter.setText(this.titleText, errorMessageGet);
    }
    if ((dirtyFlags & 0x184) != 0L) {
      BindingAdapters.setVisibility(this.titleText, viewModelErrorGet);
    }
    if ((0x182 & dirtyFlags) != 0L)
    {
      BindingAdapters.setVisibility(this.progressBar, viewModelLoadingGet);
      BindingAdapters.setVisibility(this.submitButton, viewModelLoadingNot);
    }
    if ((dirtyFlags & 0x1A0) != 0L) {
      // The saving flag sets whether the submit button is enabled; the answer listener sets it to
      // true once an answer is picked.
      this.submitButton.setEnabled(savingGet);
    }
    if ((0x181 & dirtyFlags) != 0L) {
      CompoundButtonBindingAdapter.setChecked(this.firstCheckBox, abstainedGet);
    }
    // The inverse listeners are installed only on a full refresh, which the constructor triggers
    // once.
    if ((0x100 & dirtyFlags) != 0L)
    {
      CompoundButtonBindingAdapter.setListeners(this.firstCheckBox, null, this.firstOptionListener);
      
      CompoundButtonBindingAdapter.setListeners(this.secondCheckBox, null, this.secondOptionListener);
    }
    if ((dirtyFlags & 0x190) != 0L) {
      // Passes the observed value as a string resource id.
      this.firstLabel.setText(viewModelTitleStringIdGet);
    }
    if ((dirtyFlags & 0x188) != 0L) {
      CompoundButtonBindingAdapter.setChecked(this.secondCheckBox, showDrinksGet);
    }
  }
  
  /**
   * Reports pending work whenever any dirty bit is still set.
   */
  @Override
  public final boolean hasPendingBindings()
  {
    synchronized (this)
    {
      if (this.dirtyFlags != 0L) {
        return true;
      }
      return false;
    }
  }
  
  /**
   * Sets only the full-refresh bit, which every mask in executeBindings includes.
   */
  @Override
  public final void invalidateAll()
  {
    synchronized (this)
    {
      this.dirtyFlags = 256L;
    }
    requestRebind();
  }
  
  /**
   * Each handler sets its field's bit on field id 0 and returns true to ask for a rebind; unknown
   * local ids return false.
   */
  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId)
  {
    switch (localFieldId)
    {
    case 0: 
      return onChangeViewModelAbstained((ObservableBoolean)object, fieldId);
    case 1: 
      return onChangeViewModelLoading((ObservableBoolean)object, fieldId);
    case 2: 
      return onChangeViewModelError((ObservableBoolean)object, fieldId);
    case 3: 
      return onChangeViewModelShowDrinks((ObservableBoolean)object, fieldId);
    case 4: 
      return onChangeViewModelTitleStringId((ObservableInt)object, fieldId);
    case 5: 
      return onChangeViewModelSaving((ObservableBoolean)object, fieldId);
    case 6: 
      return onChangeViewModelErrorMessage((ObservableField)object, fieldId);
    }
    return false;
  }
  
  private boolean onChangeViewModelAbstained(ObservableBoolean ViewModelAbstained, int fieldId)
  {
    if (fieldId == 0)
    {
      synchronized (this)
      {
        this.dirtyFlags |= 0x1;
      }
      return true;
    }
    return false;
  }
  
  private boolean onChangeViewModelLoading(ObservableBoolean ViewModelLoading, int fieldId)
  {
    if (fieldId == 0)
    {
      synchronized (this)
      {
        this.dirtyFlags |= 0x2;
      }
      return true;
    }
    return false;
  }
  
  private boolean onChangeViewModelError(ObservableBoolean ViewModelError, int fieldId)
  {
    if (fieldId == 0)
    {
      synchronized (this)
      {
        this.dirtyFlags |= 0x4;
      }
      return true;
    }
    return false;
  }
  
  private boolean onChangeViewModelShowDrinks(ObservableBoolean ViewModelShowDrinks, int fieldId)
  {
    if (fieldId == 0)
    {
      synchronized (this)
      {
        this.dirtyFlags |= 0x8;
      }
      return true;
    }
    return false;
  }
  
  private boolean onChangeViewModelTitleStringId(ObservableInt ViewModelTitleStringId, int fieldId)
  {
    if (fieldId == 0)
    {
      synchronized (this)
      {
        this.dirtyFlags |= 0x10;
      }
      return true;
    }
    return false;
  }
  
  private boolean onChangeViewModelSaving(ObservableBoolean ViewModelSaving, int fieldId)
  {
    if (fieldId == 0)
    {
      synchronized (this)
      {
        this.dirtyFlags |= 0x20;
      }
      return true;
    }
    return false;
  }
  
  private boolean onChangeViewModelErrorMessage(ObservableField<String> ViewModelErrorMessage, int fieldId)
  {
    if (fieldId == 0)
    {
      synchronized (this)
      {
        this.dirtyFlags |= 0x40;
      }
      return true;
    }
    return false;
  }
  
  @Override
  public final boolean setVariable(int variableId, Object variable)
  {
    boolean variableSet = true;
    // 52 is the only accepted variable id; any other id returns false.
    if (52 == variableId) {
      setViewModel((CheckInViewModel)variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }
  
  /**
   * Answer click handler: a view with id noButton sets abstained and clears show-drinks, a view
   * with id yesButton does the reverse, and any other id leaves both flags as they are. Example: a
   * noButton click gives abstained true and show-drinks false, so saving becomes true.
   */
  public static final class CheckInAnswerClickListener
    implements View.OnClickListener
  {
    public CheckInViewModel value;
    
    @Override
    public final void onClick(View arg0)
    {
      CheckInViewModel viewModel = this.value;
      int id = arg0.getId();
      if (id != R.id.noButton) {
        if (id == R.id.yesButton) {
          viewModel.getShowDrinks().set(true);
          viewModel.getAbstained().set(false);
        }
      } else {
        viewModel.getAbstained().set(true);
        viewModel.getShowDrinks().set(false);
      }
      // Enabled once either answer is selected
      viewModel.getSaving().set(viewModel.getAbstained().get() || viewModel.getShowDrinks().get());
    }
  }
  
  /**
   * Sends the model's navigate-up event when the close button is clicked.
   */
  public static final class CheckInNavClickListener
    implements View.OnClickListener
  {
    public CheckInViewModel value;
    
    @Override
    public final void onClick(View arg0)
    {
      this.value.sendEvent(CheckInViewModel.CheckInViewModelEvent.NavigateUpEvent.INSTANCE);
    }
  }
  
  public static final class CheckInSubmitClickListener
    implements View.OnClickListener
  {
    public CheckInViewModel value;
    
    @Override
    public final void onClick(View arg0)
    {
      CheckInViewModel viewModel = this.value;
      // The model's state is set to Loading before submit is called.
      viewModel.setState(BaseViewModel2.ViewState.Loading.INSTANCE);
      // Each click launches a new run in the view model's scope, so repeated clicks start
      // separate runs.
      viewModel.submit();
    }
  }
}
