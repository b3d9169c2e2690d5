/*
 * Cast target for the MFA fragment's component; its inject call takes no arguments.
 */
package mfacomponent;

/**
 * The fragment's generated component is cast to this type for injection.
 */
public interface MFAFragmentComponent {
  void injectMfaFragment();
}
