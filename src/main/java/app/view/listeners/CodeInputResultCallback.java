/*
 * Takes a string returned from an activity result and fills a code input view with the first run
 * of digits whose count equals the view's code length.
 */
package app.view.listeners;

import ai.talvivia.common.view.CodeInputView;
import ai.talvivia.common.view.CodeInputViewKtKt;

import androidx.activity.result.ActivityResultCallback;


import kotlin.jvm.internal.Intrinsics;
import kotlin.text.MatchResult;
import kotlin.text.Regex;
import kotlin.text.StringsKt;

public final class CodeInputResultCallback implements ActivityResultCallback {
    public final CodeInputView codeInputView;

    public CodeInputResultCallback(CodeInputView codeInputView) {
        this.codeInputView = codeInputView;
    }

    @Override
    public final void onActivityResult(Object result) {
        CodeInputView inputView = this.codeInputView;
        String str = (String) result;
        CodeInputView.BindingAdapters bindingAdapters = CodeInputView.BindingAdapters;
        Intrinsics.checkNotNullParameter(inputView, "this$0");
        // Null or blank results leave the entered code untouched.
        if (str != null) {
            boolean notBlank = !StringsKt.isBlank(str);
            String group = null;
            if (!notBlank) {
                str = null;
            }
            if (str != null) {
                int length = CodeInputViewKtKt.getLength(inputView);
                // The pattern needs exactly length consecutive digits anywhere in the text; with
                // length 6, "Your code: 123456." yields "123456", and "12345678" yields its first
                // six digits, "123456".
                MatchResult find = new Regex("\\d{" + length + "}").find(str, 0);
                if (find != null) {
                    group = find.getValue();
                    Intrinsics.checkNotNullExpressionValue(group, "matchResult.group()");
                }
                // When no run of the right length exists, the code is cleared to an empty string
                // rather than left as it was.
                inputView.setEnteredCode(group == null ? "" : group);
            }
        }
    }
}
