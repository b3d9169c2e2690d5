package app.view.listeners;

import ai.talvivia.common.view.CodeInputView;
import ai.talvivia.common.view.CodeInputViewKtKt;

import androidx.activity.result.ActivityResultCallback;

import app.callbacks.ParserBridge;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.MatchResult;
import text.MatchResultImpl;
import kotlin.text.Regex;
import app.download.StringUtils;

/**
 * Fills the code view from a returned string by taking the first run of digits matching the view's
 * code length.
 */
public final class CodeInputResultCallback implements ActivityResultCallback {
    public final CodeInputView codeInputView;

    public CodeInputResultCallback(CodeInputView codeInputView) {
        this.codeInputView = codeInputView;
    }

    @Override
    public final void onActivityResult(Object result) {
        CodeInputView inputView = this.codeInputView;
        String str = (String) result;
        CodeInputView.BindingAdapters bindingAdapters = CodeInputView.BINDING_ADAPTERS;
        Intrinsics.checkNotNullParameter(inputView, "this$0");
        if (str != null) {
            boolean notBlank = !StringUtils.isBlank(str);
            String group = null;
            // A blank result is treated like no result and leaves the code untouched.
            if (!notBlank) {
                str = null;
            }
            if (str != null) {
                int length = CodeInputViewKtKt.getLength(inputView);
                // For a length of 6 the pattern is \d{6}; in "Your code 123456." it matches
                // "123456".
                MatchResult find = Regex.find(new Regex(ParserBridge.concat("\\d{", length, "}")), str);
                if (find != null) {
                    group = ((MatchResultImpl) find).matcher.group();
                    Intrinsics.checkNotNullExpressionValue(group, "matchResult.group()");
                }
                // A non-blank string with no matching run clears the entered code.
                inputView.setEnteredCode(group == null ? "" : group);
            }
        }
    }
}
