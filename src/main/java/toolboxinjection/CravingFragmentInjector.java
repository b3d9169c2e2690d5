/*
 * One no-argument method through which the component injects the fragment.
 */
package toolboxinjection;

/**
 * The CravingFragment's generated component is cast to this type for injection.
 */
public interface CravingFragmentInjector {
  void injectCravingFragment();
}
