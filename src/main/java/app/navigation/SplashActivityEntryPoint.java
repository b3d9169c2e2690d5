package app.navigation;

/**
 * The splash activity's generated component is cast to this type for injection.
 */
public interface SplashActivityEntryPoint {
  void inject();
}
