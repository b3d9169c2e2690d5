/*
 * Declares one no-argument method that performs the fragment's injection.
 */
package resetpasswordcomponent;

/**
 * The fragment's generated component is cast to this type for injection.
 */
public interface ResetPasswordCompleteFragmentComponent {
  void injectResetPasswordCompleteFragment();
}
