/*
 * Turns raw key events from a code input view into edits of its entered code: digit keys append,
 * delete removes the last character, enter hides the keyboard, and character-string events replace
 * the code outright. Returning true marks the event as consumed; returning false lets other
 * handlers see it.
 */
package app.view.listeners;

import ai.talvivia.common.view.CodeInputView;
import ai.talvivia.common.view.CodeInputViewKtKt;

import android.view.KeyEvent;
import android.view.View;

import ui.KeyboardUtils;

import kotlin.jvm.internal.Intrinsics;
public final class CodeInputKeyListener implements View.OnKeyListener {
    public final CodeInputView codeInputView;

    public CodeInputKeyListener(CodeInputView codeInputView) {
        this.codeInputView = codeInputView;
    }

    @Override
    public final boolean onKey(View view, int keyCode, KeyEvent keyEvent) {
        CodeInputView inputView = this.codeInputView;
        CodeInputView.BindingAdapters bindingAdapters = CodeInputView.BindingAdapters;
        Intrinsics.checkNotNullParameter(inputView, "this$0");
        Intrinsics.checkNotNullExpressionValue(keyEvent, "event");
        // Key code 0 is KEYCODE_UNKNOWN, used for events that carry a character string; the whole
        // code is replaced by that string, and this branch runs whatever the event's action is.
        if (keyEvent.getKeyCode() == 0) {
            String characters = keyEvent.getCharacters();
            Intrinsics.checkNotNullExpressionValue(characters, "event.characters");
            inputView.setEnteredCode(characters);
        } else if (keyEvent.getAction() != 0) {
            return false;
        } else {
            int eventKeyCode = keyEvent.getKeyCode();
            // Key codes 7 to 16 are the digit keys 0 to 9
            if (7 <= eventKeyCode && eventKeyCode < 17) {
                char number = keyEvent.getKeyCharacterMap().getNumber(keyCode);
                // Appends only while the code's length differs from the view's target length; with
                // length 6, "123" plus KEYCODE_1 (8) becomes "1231", while at "123456" the digit
                // is dropped but the event is still consumed.
                if (inputView.getEnteredCode().length() != CodeInputViewKtKt.getLength(inputView)) {
                    inputView.setEnteredCode(inputView.getEnteredCode() + number);
                }
            } else if (keyEvent.getKeyCode() == 67) {
                // Delete key removes the last entered character
                if (inputView.getEnteredCode().length() != 0) {
                    String enteredCode = inputView.getEnteredCode();
                    String substring = enteredCode.substring(0, enteredCode.length() - 1);
                    Intrinsics.checkNotNullExpressionValue(substring, "this as java.lang.String\u2026ing(startIndex, endIndex)");
                    inputView.setEnteredCode(substring);
                }
            } else if (keyEvent.getKeyCode() == 66) {
                // Enter key closes the keyboard
                KeyboardUtils.hideKeyboard(inputView);
            } else {
                return false;
            }
        }
        return true;
    }
}
