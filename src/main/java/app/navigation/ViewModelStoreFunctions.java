/*
 * Holds a singleton RxJava Function that casts each item to ViewModelWrapper, plus a static helper
 * that reads a NavBackStackEntry's ViewModelStore. The helper runs Kotlin null checks on both the
 * entry and the result.
 */
package app.navigation;

import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.internal.Intrinsics;

import model.ViewModelWrapper;

public final class ViewModelStoreFunctions implements io.reactivex.functions.Function {
  public static final ViewModelStoreFunctions INSTANCE = new ViewModelStoreFunctions();

  @Override
  public Object apply(Object o) {
    // Input that is not a ViewModelWrapper throws ClassCastException; a null input passes through
    // as null.
    ViewModelWrapper viewModelWrapper = (ViewModelWrapper) o;
    return viewModelWrapper;
  }

  /**
   * The two strings serve only as expression names in the NullPointerException messages from the
   * null checks.
   */
  public static ViewModelStore viewModelStoreOf(androidx.navigation.NavBackStackEntry receiver, String receiverName,
      String receiverNameForException) {
    Intrinsics.checkNotNullExpressionValue(receiver, receiverName);
    ViewModelStore viewModelStore =
        receiver.getViewModelStore();
    Intrinsics.checkNotNullExpressionValue(viewModelStore, receiverNameForException);
    return viewModelStore;
  }
}
