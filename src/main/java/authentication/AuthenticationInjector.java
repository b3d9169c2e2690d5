package authentication;

/**
 * The AuthenticationFragment's generated component is cast to this type; it injects no members.
 */
public interface AuthenticationInjector {
}
