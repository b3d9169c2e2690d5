/*
 * Keeps a Compose state flag in step with whether the on-screen keyboard is visible, rechecking
 * the root view's window insets on every global layout pass.
 */
package keyboard;

import android.view.View;
import android.view.ViewTreeObserver;

import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.MutableState;
public final class KeyboardVisibilityListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final View rootView;

    /**
     * Overwritten on each layout pass, so readers always see the latest check.
     */
    public final MutableState isKeyboardOpen;

    @Override // android.view.ViewTreeObserver.OnGlobalLayoutListener
    public final void onGlobalLayout() {
        View view = this.rootView;
        MutableState isKeyboardOpen = this.isKeyboardOpen;
        Intrinsics.checkNotNullParameter(view, "$view");
        Intrinsics.checkNotNullParameter(isKeyboardOpen, "$isKeyboardOpen");
        WindowInsetsCompat insets = ViewCompat.getRootWindowInsets(view);
        // When no root insets are available the flag defaults to true, the same as a visible
        // keyboard.
        isKeyboardOpen.setValue(Boolean.valueOf(insets != null ? insets.isVisible(WindowInsetsCompat.Type.ime()) : true));
    }

    public KeyboardVisibilityListener(View view, MutableState isKeyboardOpen) {
        this.rootView = view;
        this.isKeyboardOpen = isKeyboardOpen;
    }
}
