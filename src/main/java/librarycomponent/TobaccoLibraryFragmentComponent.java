/*
 * Contract with one method that injects the tobacco library fragment.
 */
package librarycomponent;

/**
 * The TobaccoLibraryFragment's generated component is cast to this type for injection.
 */
public interface TobaccoLibraryFragmentComponent {
  void injectTobaccoLibraryFragment();
}
