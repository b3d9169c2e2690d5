/*
 * Runs deferred work chosen by a kind code over two captured objects. The only handled kind, 0,
 * removes every UnderlineSpan from an edit text's content, as scheduled by FocusChangeHandler
 * after focus is gained, and any other kind does nothing. Failures are rethrown unchanged through
 * sneakyThrow.
 */
package app.callbacks;

import android.text.Editable;
import android.text.style.UnderlineSpan;
import android.widget.EditText;

import kotlin.jvm.internal.Intrinsics;

public final class RunnableTask implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;

    public RunnableTask(Object first, Object second, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override // java.lang.Runnable
    public final void run() {
        try {
            int kind = this.kind;
            Object secondArg = this.second;
            Object firstArg = this.first;
            switch (kind) {
                case 0:
                    Editable editable = (Editable) firstArg;
                    EditText editText = (EditText) secondArg;
                    Intrinsics.checkNotNullParameter(editText, "$this_disableUnderlineSpellCheck");
                    // Spans are looked up over the text's length at run time, since the text may
                    // have changed during the delay. Each one is removed from editText.getText()
                    // rather than from the captured editable.
                    Object[] spans = editable.getSpans(0, editText.getText().length(), UnderlineSpan.class);
                    Intrinsics.checkNotNullExpressionValue(spans, "editable.getSpans(0, tex…nderlineSpan::class.java)");
                    int length = spans.length;
                    int index = 0;
                    while (index < length) {
                        UnderlineSpan underlineSpan = (UnderlineSpan) spans[index];
                        index++;
                        editText.getText().removeSpan(underlineSpan);
                    }
                    return;
            }
        } catch (Throwable thrown) {
            // sneakyThrow never returns; the throw keyword only gives run an exit path without a
            // return.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions (e.g. from Future.get()) without wrapping them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
