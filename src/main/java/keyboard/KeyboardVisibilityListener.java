package keyboard;

import android.view.View;
import android.view.ViewTreeObserver;

import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import runtime.Intrinsics;

import state.MutableValue;

public final class KeyboardVisibilityListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final View rootView;

    public final MutableValue isKeyboardOpen;

    @Override // android.view.ViewTreeObserver.OnGlobalLayoutListener
    public final void onGlobalLayout() {
        View view = this.rootView;
        MutableValue isKeyboardOpen = this.isKeyboardOpen;
        Intrinsics.h(view, "$view");
        Intrinsics.h(isKeyboardOpen, "$isKeyboardOpen");
        WindowInsetsCompat insets = ViewCompat.l(view);
        // When no insets are available, the keyboard is reported as open rather than closed.
        isKeyboardOpen.setValue(Boolean.valueOf(insets != null ? insets.a.p(8) : true));
    }

    public KeyboardVisibilityListener(View view, MutableValue isKeyboardOpen) {
        this.rootView = view;
        this.isKeyboardOpen = isKeyboardOpen;
    }
}
