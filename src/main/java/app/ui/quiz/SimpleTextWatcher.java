package app.ui.quiz;

import android.text.Editable;
import android.text.TextWatcher;

/** Cuts the boilerplate down when only a single method is needed. */
public abstract class SimpleTextWatcher implements TextWatcher {

  @Override
  public final void beforeTextChanged(CharSequence s, int start, int count, int after) {}

  @Override
  public final void onTextChanged(CharSequence s, int start, int before, int count) {}

  /**
   * Only the after-change callback is forwarded; the other two are final no-ops that subclasses
   * cannot override.
   */
  @Override
  public final void afterTextChanged(Editable s) {
    handleText(s);
  }

  public abstract void handleText(Editable s);
}
