/*
 * Reacts to focus changes in one of three ways, chosen by the kind code given with the target.
 * Kind 0 clears underline spans from an edit text's content shortly after it gains focus. Kind 1
 * tints a reset-password view's background by focus state. Kind 2 hides the keyboard once none of
 * a group of fields holds focus. The target's runtime type must match the kind.
 */
package app.callbacks;

import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import co.talvivia.v2.quitgenius.R;
import co.talvivia.v2.quitgenius.view.login.resetpassword.ResetPasswordFragment;

import androidx.core.content.ContextCompat;
import kotlin.jvm.internal.Intrinsics;
import ui.KeyboardUtils;

public final class FocusChangeHandler implements View.OnFocusChangeListener {
    public final int kind;
    public final Object target;

    public FocusChangeHandler(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // android.view.View.OnFocusChangeListener
    public final void onFocusChange(View view, boolean hasFocus) {
        int kind = this.kind;
        int index = 0;
        Object obj = this.target;
        switch (kind) {
            case 0:
                EditText editText = (EditText) obj;
                Intrinsics.checkNotNullParameter(editText, "$this_disableUnderlineSpellCheck");
                if (hasFocus) {
                    Editable text = editText.getText();
                    if (text instanceof SpannableStringBuilder) {
                        // Posts the span removal to run 150 ms later on the view's queue instead
                        // of during this callback; RunnableTask kind 0 then strips every
                        // UnderlineSpan from the text.
                        editText.postDelayed(new RunnableTask(text, editText, 0), 150L);
                        return;
                    }
                    return;
                }
                return;
            case 1:
                Fragment fragment = (ResetPasswordFragment) obj;
                // Accent tint while focused, light gray otherwise; the fragment supplies the
                // context used to resolve the color.
                int colorRes = hasFocus ? R.color.colorAccent : R.color.colorSubTitleLighterGray;
                view.setBackgroundTintList(ContextCompat.getColorStateList(fragment.requireContext(), colorRes));
                return;
            case 2:
                EditText[] editTexts = (EditText[]) obj;
                int length = editTexts.length;
                // Any field in the array that still holds focus ends the handler early, so the
                // keyboard is hidden only when focus has left the whole group.
                while (index < length) {
                    if (editTexts[index].hasFocus()) {
                        return;
                    } else {
                        index++;
                    }
                }
                KeyboardUtils.hideKeyboard(view);
                return;
        }
    }
}
