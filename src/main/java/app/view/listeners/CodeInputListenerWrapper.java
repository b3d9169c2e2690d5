/*
 * Fans one code-change event out to two optional receivers: first the wrapped OnChangeListener,
 * with the code and completion flag, then the InverseBindingListener so data binding can pick up
 * the new value. Either may be null and is then skipped.
 */
package app.view.listeners;

import ai.talvivia.common.view.CodeInputView;

import androidx.databinding.InverseBindingListener;

import kotlin.jvm.internal.Intrinsics;
public final class CodeInputListenerWrapper implements CodeInputView.OnChangeListener {

    public final CodeInputView.OnChangeListener delegate;

    public final InverseBindingListener bindingListener;

    public CodeInputListenerWrapper(CodeInputView.OnChangeListener delegate, InverseBindingListener bindingListener) {
        this.delegate = delegate;
        this.bindingListener = bindingListener;
    }

    @Override
    public final void onChange(String code, boolean complete) {
        CodeInputView.OnChangeListener onChangeListener = this.delegate;
        InverseBindingListener inverseBindingListener = this.bindingListener;
        // A null code throws here before either receiver is called.
        Intrinsics.checkNotNullParameter(code, "code");
        if (onChangeListener != null) {
            onChangeListener.onChange(code, complete);
        }
        if (inverseBindingListener != null) {
            inverseBindingListener.onChange();
        }
    }
}
