/*
 * Two-way binding between a multiline text input and a TextInputCard. The card's title, hint and
 * subtitle fill the label, the edit field's hint and the error text. The card's observable text
 * fills the edit field and also receives what the user types, through textChangeListener. Setting
 * the card, or a change in its text, only sets dirty bits; executeBindings then updates the views
 * those bits cover.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.exercise.card.TextInputCard;

import co.talvivia.v2.quitgenius.R;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class ExerciseMultilineBinding
  extends TextInputBinding
{
  public static final SparseIntArray TEXT_INPUT_VIEW_IDS = new SparseIntArray();
  /**
   * Inverse listener that copies the edit field's current text into the card's text field. When
   * the card or its text field is null, the typed text is dropped. Writing the field fires its
   * change callback, which sets bit 0x1 and rebinds the text.
   */
  public InverseBindingListener textChangeListener = new InverseBindingListener()
  {
    @Override
    public final void onChange()
    {
      String text = TextViewBindingAdapter.getTextString(ExerciseMultilineBinding.this.inputField);
      TextInputCard InputModel = ExerciseMultilineBinding.this.inputModel;
      boolean InputModelDefined = InputModel != null ? true : false;
      if (InputModelDefined)
      {
        ObservableField<String> inputModelText = InputModel.text;
        boolean InputModelTextDefined = inputModelText == null ? false : true;
        if (InputModelTextDefined) {
          inputModelText.set(text);
        }
      }
    }
  };
  /**
   * Bits are 0x1 card text, 0x2 card itself and 0x4 full refresh.
   */
  public long dirtyFlags = -1L;
  
  static
  {
    // The text input layout has no binding tag, so it is found through this map at slot 4.
    TEXT_INPUT_VIEW_IDS.put(R.id.editTextLayout, 4);
  }
  
  public ExerciseMultilineBinding(DataBindingComponent bindingComponent, View root)
  {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, TEXT_INPUT_VIEW_IDS));
  }
  
  private ExerciseMultilineBinding(DataBindingComponent bindingComponent, View root, Object[] bindings)
  {
    super(bindingComponent, root, (TextInputEditText)bindings[3], (TextView)bindings[1], (TextView)bindings[2]);
    TextInputLayout editTextLayout = (TextInputLayout)bindings[4];
    this.inputField.setTag(null);
    this.hintText.setTag(null);
    this.errorText.setTag(null);
    ((ScrollView)bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }
  
  @Override
  public final void executeBindings()
  {
    long dirtyFlags;
    synchronized (this)
    {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0L;
    }
    TextInputCard textInputCard = this.inputModel;
    String inputModelLabel = null;
    String inputModelHintValue = null;
    String errorTextAndroidTextError = null;
    String inputModelTextGet = null;
    // Example: the user types, so only 0x1 is set. 0x1 & 6 is 0, so title, hint and subtitle are
    // not reread, and only the edit field text is pushed back; the adapter leaves the view alone
    // when the text already matches.
    if ((dirtyFlags & 7L) != 0L)
    {
      // Title, hint and subtitle are plain fields, not observed, so they refresh only when the
      // card is set again or everything is invalidated.
      if (((dirtyFlags & 6L) != 0L) && (textInputCard != null))
      {
        inputModelLabel = textInputCard.title;
        inputModelHintValue = textInputCard.hint;
        errorTextAndroidTextError = textInputCard.subtitle;
      }
      ObservableField<String> inputModelText = null;
      if (textInputCard != null) {
        inputModelText = textInputCard.text;
      }
      // Local id 0 ties later text changes to case 0 in onFieldChange; a null field drops the old
      // registration.
      updateRegistration(0, inputModelText);
      if (inputModelText != null) {
        inputModelTextGet = inputModelText.get();
      }
    }
    if ((dirtyFlags & 6L) != 0L)
    {
      this.inputField.setHint(inputModelHintValue);
      TextViewBindingAdapter.setText(this.hintText, inputModelLabel);
      TextViewBindingAdapter.setText(this.errorText, errorTextAndroidTextError);
    }
    if ((dirtyFlags & 7L) != 0L) {
      TextViewBindingAdapter.setText(this.inputField, inputModelTextGet);
    }
    if ((dirtyFlags & 4L) != 0L) {
      // The watcher is installed only on a full refresh, which the constructor triggers once, so
      // later rebinds do not add it again.
      TextViewBindingAdapter.setTextWatcher(this.inputField, null, null, null, this.textChangeListener);
    }
  }
  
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
  
  @Override
  public final void invalidateAll()
  {
    synchronized (this)
    {
      this.dirtyFlags = 4L;
    }
    requestRebind();
  }
  
  /**
   * Only local id 0, the card's text, is ever registered; any other id returns false.
   */
  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId)
  {
    switch (localFieldId)
    {
    case 0: 
      return onChangeInputModelText((ObservableField)object, fieldId);
    }
    return false;
  }
  
  private boolean onChangeInputModelText(ObservableField<String> InputModelText, int fieldId)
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
  
  @Override
  public final boolean setVariable(int variableId, Object variable)
  {
    boolean variableSet = true;
    // 20 is the only variable id accepted; other ids return false and change nothing.
    if (20 == variableId)
    {
      this.inputModel = (TextInputCard)variable;
      synchronized (this)
      {
        this.dirtyFlags |= 0x2;
      }
      notifyPropertyChanged(20);
      super.requestRebind();
    }
    else
    {
      variableSet = false;
    }
    return variableSet;
  }
}
