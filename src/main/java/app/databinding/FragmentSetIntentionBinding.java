/*
 * Binds a set-intention screen to a SetIntentionViewModel. It feeds the view model's observable
 * fields and text flow into a title, a hint, a save button and a text input, and it copies edits
 * in the input back into the text flow. Setters and change callbacks only mark bits in dirtyFlags
 * and ask for a rebind. executeBindings later takes and clears those bits and refreshes only the
 * views whose inputs changed. Bit 0x1 is enableSave, 0x2 hintVisible, 0x4 text, 0x8 hint, 0x10 the
 * view model itself and 0x20 a full invalidation.
 */
package app.databinding;

import co.talvivia.v2.quitgenius.BR;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBindingKtx;
import androidx.databinding.adapters.TextViewBindingAdapter;

import co.talvivia.v2.quitgenius.R;
import co.talvivia.v2.quitgenius.view.intention.SetIntentionViewModel;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.state.MutableUiStateFlow;

import java.util.Date;

public final class FragmentSetIntentionBinding extends SetIntentionBinding {
    /**
     * Maps the two views that have no binding tag to slots 6 and 7 of the array that mapBindings
     * fills, after the tagged views in slots 0 to 5.
     */
    public static final SparseIntArray VIEW_INDICES;
    static
    {
        VIEW_INDICES = new SparseIntArray();
        VIEW_INDICES.put(R.id.fontHalcomRegularTextView, 6);
        VIEW_INDICES.put(R.id.userInputEditTextLayout, 7);
    }


    /**
     * Created on the first rebind that has a view model, then reused; each later rebind swaps in
     * the current view model as its target.
     */
    public CloseClickListener closeListener;
    public SaveClickListener saveListener;
    // Writes the text typed into the input field back to the view model
    public InverseBindingListener userInputEditTextandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public final void onChange()
        {
            String textString = TextViewBindingAdapter.getTextString(intentionInput);
            SetIntentionViewModel viewModel = FragmentSetIntentionBinding.this.viewModel;
            if (viewModel != null) {
                MutableUiStateFlow text = viewModel.getText();
                if (text != null) {
                    text.setValue(textString);
                }
            }
        }
    };
    // Bit set of the bindings that still have to be evaluated
    public long dirtyFlags;

    public FragmentSetIntentionBinding(DataBindingComponent bindingComponent, View view)
    {
        // Asks mapBindings for eight view slots: the six tagged views plus the two listed in
        // VIEW_INDICES.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 8, null, VIEW_INDICES));
    }


    private FragmentSetIntentionBinding(DataBindingComponent bindingComponent, View root, Object objects[])
    {
        super(bindingComponent, root, (ImageButton) objects[1], (Button) objects[5], (TextView) objects[2], (TextView) objects[4], (TextInputEditText) objects[3]);
        TextView fontHalcomRegularTextView = (TextView) objects[6];
        TextInputLayout userInputEditTextLayout = (TextInputLayout) objects[7];
        // This -1 does not survive: invalidateAll at the end of the constructor overwrites it with
        // 0x20.
        dirtyFlags = -1;

        // Clears the binding tags that mapBindings used to find these views.
        backButton.setTag(null);
        confirmButton.setTag(null);
        titleText.setTag(null);
        hintText.setTag(null);
        ((ScrollView) objects[0]).setTag(null);
        intentionInput.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll()
    {
        synchronized(this) {
            // Assigns rather than ORs the bit. 0x20 lies inside every mask that executeBindings
            // tests, so one pass refreshes every view and also installs the text watcher, which
            // only 0x20 triggers.
            dirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings()
    {
        synchronized(this) {
            // Any set bit, whether from a setter, a field change or invalidateAll, means
            // executeBindings still has work to do.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)
    {
        boolean variableSet = true;
        // Only variable id 52 is handled; any other id returns false, so the caller can tell the
        // variable was not accepted.
        if (52 == variableId) {
            setViewModel((SetIntentionViewModel) variable);
        }
        else  {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setViewModel(SetIntentionViewModel viewModel)
    {
        this.viewModel = viewModel;
        synchronized(this) {
            // Bit 0x10 is part of every per-field mask, so a new view model makes the next pass
            // re-read and re-register all its observables and rebuild the click listeners.
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(52);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId)
    {
        // Local ids 0 to 3 are the ones passed to updateRegistration and
        // updateStateFlowRegistration in executeBindings, and each maps to one dirty bit.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEnableSave((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelHintVisible((ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelText((MutableUiStateFlow) object, fieldId);
            case 3 :
                return onChangeViewModelHint((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEnableSave(ObservableBoolean ViewModelEnableSave, int fieldId) {
        // Only a whole-object change (BR._all) marks the field dirty; a change reported for a
        // single property id returns false and triggers no rebind.
        if (fieldId == co.talvivia.v2.quitgenius.BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelHintVisible(ObservableBoolean ViewModelHintVisible, int fieldId) {
        if (fieldId == co.talvivia.v2.quitgenius.BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelText(MutableUiStateFlow ViewModelText, int fieldId) {
        if (fieldId == co.talvivia.v2.quitgenius.BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelHint(ObservableField<String> ViewModelHint, int fieldId) {
        if (fieldId == co.talvivia.v2.quitgenius.BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
		long dirtyFlags;
		// The bits are read and cleared under the lock, so a change that arrives during this pass
		// sets fresh bits for the next pass instead of being lost.
		synchronized(this) {
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0;
		}
		boolean viewModelEnableSave = false;
		boolean viewModelHintVisible = false;
		SetIntentionViewModel viewModel = this.viewModel;
		String viewModelHintGet = null;
		int viewModelTitleRes = 0;
		String viewModelTextValue = null;
		SaveClickListener androidViewViewOnClickListenerNewSaveClickListener = null;
		CloseClickListener androidViewViewOnClickListenerNewCloseClickListener = null;

		// 0x3f covers all six bits, so nothing is read when no bit is set.
		if ((dirtyFlags & 0x3fL) != 0) {


			// For example, a change reported by enableSave sets only 0x1, so this block and the
			// setEnabled step below run while the hint, title and text stay as they are.
			if ((dirtyFlags & 0x31L) != 0) {
					ObservableBoolean viewModelEnableSaveField = null;
					if (viewModel != null) {
						// read viewModel.enableSave
						viewModelEnableSaveField = viewModel.getEnableSave();
					}
					// Passing null when there is no view model drops the earlier registration, so
					// the old view model's field stops triggering rebinds.
					updateRegistration(0, viewModelEnableSaveField);
					if (viewModelEnableSaveField != null) {
						viewModelEnableSave = viewModelEnableSaveField.get();
					}
			}
			if ((dirtyFlags & 0x32L) != 0) {
					ObservableBoolean viewModelHintVisibleField = null;
					if (viewModel != null) {
						// read viewModel.hintVisible
						viewModelHintVisibleField = viewModel.getHintVisible();
					}
					updateRegistration(1, viewModelHintVisibleField);
					if (viewModelHintVisibleField != null) {
						viewModelHintVisible = viewModelHintVisibleField.get();
					}
			}
			if ((dirtyFlags & 0x38L) != 0) {
					ObservableField<String> viewModelHint = null;
					if (viewModel != null) {
						// read viewModel.hint
						viewModelHint = viewModel.getHint();
					}
					updateRegistration(3, viewModelHint);
					if (viewModelHint != null) {
						// read viewModel.hint.get
						viewModelHintGet = viewModelHint.get();
					}
			}
			if ((dirtyFlags & 0x30L) != 0) {

						// With no view model, both listener locals stay null, so the buttons are
						// left with no click handler.
						if (viewModel != null) {
							// read viewModel::doClose
							if (closeListener == null) {
								closeListener = new CloseClickListener();
							}
							closeListener.value = viewModel;
							androidViewViewOnClickListenerNewCloseClickListener = closeListener;
							// save listener bound to viewModel
							if (saveListener == null) {
								saveListener = new SaveClickListener();
							}
							saveListener.value = viewModel;
							androidViewViewOnClickListenerNewSaveClickListener = saveListener;
							// read viewModel.titleRes
							viewModelTitleRes = viewModel.getIntentionTextRes();
						}
			}
			if ((dirtyFlags & 0x34L) != 0) {
					MutableUiStateFlow viewModelText = null;
					if (viewModel != null) {
						// read viewModel.text
						viewModelText = viewModel.getText();
					}
					// The text flow is watched through the StateFlow registration helper under
					// local id 2, which routes its changes to onChangeViewModelText.
					ViewDataBindingKtx.updateStateFlowRegistration(this, 2, viewModelText);
					if (viewModelText != null) {
						// read viewModel.text.value
						viewModelTextValue = (String) viewModelText.getValue();
					}
			}
		}
		// Listeners and the title are written only when the view model changed or everything was
		// invalidated, because none of them depends on an observable.
		if ((dirtyFlags & 0x30L) != 0) {
			backButton.setOnClickListener(androidViewViewOnClickListenerNewCloseClickListener);
			confirmButton.setOnClickListener(androidViewViewOnClickListenerNewSaveClickListener);
			titleText.setText(viewModelTitleRes);
		}
		if ((dirtyFlags & 0x31L) != 0) {
			confirmButton.setEnabled(viewModelEnableSave);
		}
		if ((dirtyFlags & 0x32L) != 0) {
			app.ui.BindingAdapters.setVisibility(hintText, viewModelHintVisible);
		}
		if ((dirtyFlags & 0x38L) != 0) {
			TextViewBindingAdapter.setText(hintText, viewModelHintGet);
		}
		if ((dirtyFlags & 0x34L) != 0) {
			TextViewBindingAdapter.setText(intentionInput, viewModelTextValue);
		}
		if ((dirtyFlags & 0x20L) != 0) {
			// Only 0x20 installs the watcher, so it is added once per full invalidation rather
			// than on every text update.
			TextViewBindingAdapter.setTextWatcher(intentionInput, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, userInputEditTextandroidTextAttrChanged);
		}
	}
	// Listener Stub Implementations
	public static final class CloseClickListener implements View.OnClickListener {
		/**
		 * Set by executeBindings before the listener is attached to a button.
		 */
		public SetIntentionViewModel value;
		@Override
		public final void onClick(View arg0) {
			this.value.doClose(arg0);
		}
	}

	public static final class SaveClickListener implements View.OnClickListener {
		public SetIntentionViewModel value;
		@Override
		public final void onClick(View arg0) {
			// Builds the Save event from the chosen day, the text flow's current value and the
			// creation time, so it sends whatever the input last wrote back through the inverse
			// listener.
			SetIntentionViewModel value = this.value;
			Long time;
			// Falls back to the current time when the intention has no creation time yet
			value.sendEvent(new SetIntentionViewModel.Event.Save(value.getDayChosen(), (String) value.getText().getValue(),
					(time = value.getDateCreated()) != null ? time.longValue() : new Date().getTime()));
		}
	}
}
