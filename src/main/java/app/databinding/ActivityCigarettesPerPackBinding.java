/*
 * Binds a pack-size entry screen to a CigarettesPerPackViewModel. The count text field is two-way
 * bound to the model's cigarettesInput, the next button's enabled state and visibility follow
 * isCountValid and isNextVisible, and two click listeners route icon and button taps to the model.
 * Setters and observable-field callbacks OR bits into dirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the lock and refreshes only the views
 * whose masks they hit. Saving rebuilds the stored daily spending with the new pack size, persists
 * it in the background and then sends a Dismiss or Next event.
 */
package app.databinding;

import co.talvivia.v2.quitgenius.BR;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import co.talvivia.v2.quitgenius.model.MoneySpentDaily;
import co.talvivia.v2.quitgenius.view.onboarding.CigarettesPerPackViewModel;

import app.analytics2.MoneySpentEventMapper;
import app.di.SwitchingRxPredicateAdapter;
import app.ui.BindingAdapters;
import app.ui.CurrencyUtils;
import onboarding.input.ExceptionForwarderF;
import logging.Logger;

public final class ActivityCigarettesPerPackBinding extends CigarettesPerPackBinding {
  /**
   * Maps two layout ids that have no bindings to slots 4 and 5 of the six-slot array that
   * mapBindings fills; slots 0 to 3 are the root, icon, input and next button read in the
   * constructor.
   */
  public static final SparseIntArray viewIdIndexes =
      new SparseIntArray();

  static {
    viewIdIndexes.put(co.talvivia.v2.quitgenius.R.id.onboardQuitDateTitleTextView, 4);
    viewIdIndexes.put(co.talvivia.v2.quitgenius.R.id.cigarettesPerPackEditTextLayout, 5);
  }

  // variables
  public ActivityCigarettesPerPackBinding.SaveClickListener saveClickListener;
  /**
   * Both click listeners are created on the first bind that has a model and are then reused, with
   * only their value replaced on later binds.
   */
  public ActivityCigarettesPerPackBinding.CloseClickListener closeClickListener;
  /**
   * Reverse half of the two-way text binding: on each text edit it copies the field's current
   * string into model.cigarettesInput, and does nothing when the model or that field is null. It
   * is attached to countInput only during a full bind.
   */
  public androidx.databinding.InverseBindingListener inverseBindingListener = new androidx.databinding.InverseBindingListener() {

    @Override
    public final void onChange() {
      // Inverse of model.cigarettesInput.get()
      //         is model.cigarettesInput.set((java.lang.String) callbackArg_0)
      java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(countInput);
      // localize variables for thread safety
      // model.cigarettesInput.set((java.lang.String) callbackArg_0)
      boolean modelCigarettesInputJavaLangObjectNull = false;
      // model
      co.talvivia.v2.quitgenius.view.onboarding.CigarettesPerPackViewModel model = ActivityCigarettesPerPackBinding.this.mModel;
      // model.cigarettesInput
      androidx.databinding.ObservableField<java.lang.String> modelCigarettesInput1 = null;

      modelCigarettesInputJavaLangObjectNull = (model) != (null);
      if (modelCigarettesInputJavaLangObjectNull) {

        modelCigarettesInput1 = model.getCigarettesInput();

        modelCigarettesInputJavaLangObjectNull = (modelCigarettesInput1) != (null);
        if (modelCigarettesInputJavaLangObjectNull) {

          modelCigarettesInput1.set(((java.lang.String) (callbackArg_0)));
        }
      }
    }
  };
  /**
   * Starts with every bit set, but the constructor's invalidateAll call replaces this with just
   * the full-bind bit 0x10.
   */
  public long dirtyFlags = -1;
  /**
   * Public entry point: mapBindings walks the inflated view tree into six slots, two of them
   * located through viewIdIndexes.
   */
  public ActivityCigarettesPerPackBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, viewIdIndexes));
  }
  private ActivityCigarettesPerPackBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
        , (com.google.android.material.textfield.TextInputEditText) bindings[2]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.Button) bindings[3]
        );
    // Clears the tags that were used to locate these views while mapping.
    this.countInput.setTag(null);
    this.iconView.setTag(null);
    this.nextButton.setTag(null);
    ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
    setRootTag(root);

    // Schedules the first full bind, so every binding in executeBindings runs once.
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Assigning rather than OR-ing is enough because 0x10 is part of every mask tested in
        // executeBindings.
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
    if (52 == variableId) {
      setModel((co.talvivia.v2.quitgenius.view.onboarding.CigarettesPerPackViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final void setModel(@Nullable co.talvivia.v2.quitgenius.view.onboarding.CigarettesPerPackViewModel Model) {
    this.mModel = Model;
    synchronized(this) {
      dirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(52);
    super.requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field ids match the updateRegistration slots in executeBindings: 0 is the input text,
    // 1 is next visibility and 2 is count validity.
    switch (localFieldId) {
      case 0 :
        return onChangeModelCigarettesInput((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 1 :
        return onChangeModelIsNextVisible((androidx.databinding.ObservableBoolean) object, fieldId);
      case 2 :
        return onChangeModelIsCountValid((androidx.databinding.ObservableBoolean) object, fieldId);
    }
    return false;
  }
  private boolean onChangeModelCigarettesInput(androidx.databinding.ObservableField<java.lang.String> ModelCigarettesInput, int fieldId) {
    // Acts only on BR._all, the id reported for a whole-value change of an ObservableField or
    // ObservableBoolean; other field ids set no bits and return false.
    if (fieldId == co.talvivia.v2.quitgenius.BR._all) {
      synchronized(this) {
          dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeModelIsNextVisible(androidx.databinding.ObservableBoolean ModelIsNextVisible, int fieldId) {
    if (fieldId == co.talvivia.v2.quitgenius.BR._all) {
      synchronized(this) {
          dirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeModelIsCountValid(androidx.databinding.ObservableBoolean ModelIsCountValid, int fieldId) {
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
    // Works on a local copy of the flags, so changes that arrive while views are being updated
    // land in the cleared field and request another pass.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    co.talvivia.v2.quitgenius.view.onboarding.CigarettesPerPackViewModel model = mModel;
    java.lang.String modelCigarettesInputGet;
    ActivityCigarettesPerPackBinding.SaveClickListener modelSaveClickListener;
    ActivityCigarettesPerPackBinding.CloseClickListener modelCloseClickListener;
    boolean modelIsNextVisibleGet;
    boolean modelIsCountValidGet;

    // Mask 0x1f covers all five bits; when none is set every value falls back to null or false,
    // and nothing below is applied.
    if ((dirtyFlags & 0x1fL) != 0) {
        // 0x19 is the input flag, the model flag or the full bind. Example: setModel alone leaves
        // 0x8, and 0x8 & 0x19 is 0x8, so the text is re-read and slot 0 is re-registered against
        // the new model's field.
        if ((dirtyFlags & 0x19L) != 0) {
            androidx.databinding.ObservableField<java.lang.String> modelCigarettesInput;
            if (model != null) {
                // read model.cigarettesInput
                modelCigarettesInput = model.getCigarettesInput();
            } else {
                modelCigarettesInput = null;
            }
            // Registering null when the model is absent drops any earlier observer on slot 0.
            updateRegistration(0, modelCigarettesInput);
            // read model.cigarettesInput.get()
            modelCigarettesInputGet = (modelCigarettesInput != null) ? modelCigarettesInput.get() : null;
        } else {
            modelCigarettesInputGet = null;
        }
        // Listeners are bound only when a model exists; with a null model both stay null and the
        // views' click listeners are cleared below.
        if ((dirtyFlags & 0x18L) != 0 && model != null) {
            modelSaveClickListener = saveClickListener;
            if (modelSaveClickListener == null) {
                modelSaveClickListener = new ActivityCigarettesPerPackBinding.SaveClickListener();
                saveClickListener = modelSaveClickListener;
            }
            modelSaveClickListener.value = model;
            modelCloseClickListener = closeClickListener;
            if (modelCloseClickListener == null) {
                modelCloseClickListener = new ActivityCigarettesPerPackBinding.CloseClickListener();
                closeClickListener = modelCloseClickListener;
            }
            modelCloseClickListener.value = model;
        } else {
            modelSaveClickListener = null;
            modelCloseClickListener = null;
        }
        // 0x1a pairs the isNextVisible flag with the model and full-bind bits; 0x1c below does the
        // same for isCountValid.
        if ((dirtyFlags & 0x1aL) != 0) {
            androidx.databinding.ObservableBoolean modelIsNextVisible;
            if (model != null) {
                // read model.isNextVisible
                modelIsNextVisible = model.isNextVisible();
            } else {
                modelIsNextVisible = null;
            }
            updateRegistration(1, modelIsNextVisible);
            // read model.isNextVisible.get()
            modelIsNextVisibleGet = (modelIsNextVisible != null) ? modelIsNextVisible.get() : false;
        } else {
            modelIsNextVisibleGet = false;
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            androidx.databinding.ObservableBoolean modelIsCountValid;
            if (model != null) {
                // read model.isCountValid
                modelIsCountValid = model.isCountValid();
            } else {
                modelIsCountValid = null;
            }
            updateRegistration(2, modelIsCountValid);
            // read model.isCountValid.get()
            modelIsCountValidGet = (modelIsCountValid != null) ? modelIsCountValid.get() : false;
        } else {
            modelIsCountValidGet = false;
        }
    } else {
        modelIsCountValidGet = false;
        modelCigarettesInputGet = null;
        modelSaveClickListener = null;
        modelIsNextVisibleGet = false;
        modelCloseClickListener = null;
    }
    // Views are written only after all values are read, each guarded by the same mask that decided
    // whether its value was read, so an unread default is never applied.
    if ((dirtyFlags & 0x19L) != 0) {
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.countInput, modelCigarettesInputGet);
    }
    if ((dirtyFlags & 0x10L) != 0) {
        // The watcher is installed once per full bind with only the inverse listener set, so text
        // changes flow back through inverseBindingListener.
        androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.countInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, inverseBindingListener);
    }
    if ((dirtyFlags & 0x18L) != 0) {
        this.iconView.setOnClickListener(modelCloseClickListener);
        this.nextButton.setOnClickListener(modelSaveClickListener);
    }
    if ((dirtyFlags & 0x1cL) != 0) {
        // A false or missing isCountValid disables the next button.
        this.nextButton.setEnabled(modelIsCountValidGet);
    }
    if ((dirtyFlags & 0x1aL) != 0) {
        BindingAdapters.setVisibility(this.nextButton, modelIsNextVisibleGet);
    }
  }
  // Listener Stub Implementations
  public static final class CloseClickListener implements android.view.View.OnClickListener{
    /**
     * Filled by executeBindings before the listener is attached to the icon view; a click passes
     * the tapped view to doClose on it.
     */
    public co.talvivia.v2.quitgenius.view.onboarding.CigarettesPerPackViewModel value;
    @Override
    public final void onClick(android.view.View arg0) {
      this.value.doClose(arg0); 
    }
  }
  /**
   * Handles next-button taps by saving the entered pack size. When the app state holds no
   * MoneySpentDaily, the tap does nothing and no event is sent.
   */
  public static final class SaveClickListener implements android.view.View.OnClickListener{
    public co.talvivia.v2.quitgenius.view.onboarding.CigarettesPerPackViewModel value;
    @Override
    public final void onClick(android.view.View arg0) {
      CigarettesPerPackViewModel model = this.value;
      MoneySpentDaily moneySpentDaily = model.getAppState().getMoneySpentDaily();
      if (moneySpentDaily != null) {
        Integer cigarettesPerPack;
        MoneySpentDaily daily;
        // stores the entered pack size, keeping price and daily count
        daily = new MoneySpentDaily(moneySpentDaily.getPricePerPack(), moneySpentDaily.getCigarettesPerDay(),
            (cigarettesPerPack = model.cigarettesCount) != null ? cigarettesPerPack.intValue() : 0, CurrencyUtils.INSTANCE.get().getCurrencyCode());
        // The new value replaces the app-state copy before the database write starts, so later
        // reads see it at once; a null cigarettesCount is stored as a pack size of 0.
        model.getAppState().setMoneySpentDaily(daily);
        // The insert is mapped to a daily event and subscribed on the io scheduler, so it runs off
        // the main thread; success is ignored and errors go to a SwitchingRxPredicateAdapter built
        // from ExceptionForwarderF.
        io.reactivex.Completable request = model.getMoneySpentDao().insert(MoneySpentEventMapper.INSTANCE.toDailyEvent(daily)).subscribeOn(io.reactivex.schedulers.Schedulers.io());
        io.reactivex.functions.Action onSaved = io.reactivex.internal.functions.Functions.EMPTY_ACTION;
        ExceptionForwarderF errorFunction = ExceptionForwarderF.INSTANCE;
        request.subscribe(onSaved, new SwitchingRxPredicateAdapter(errorFunction, 5));
        // The navigation event is sent straight after subscribing, without waiting for the insert:
        // Dismiss outside the quit-date flow, Next inside it.
        if (!model.getQuitDateFlow()) {
          model.sendEvent(CigarettesPerPackViewModel.Event.Dismiss.INSTANCE);
        } else {
          model.sendEvent(CigarettesPerPackViewModel.Event.Next.INSTANCE);
        }
      }
    }
  }
  /* flag mapping
      flag 0 (0x1L): model.cigarettesInput
      flag 1 (0x2L): model.isNextVisible
      flag 2 (0x4L): model.isCountValid
      flag 3 (0x8L): model
      flag 4 (0x10L): null
    flag mapping end*/
}
