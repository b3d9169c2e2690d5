/*
 * Declares the no-argument injection call that EditProfileInjectionCallback makes on the
 * activity's component.
 */
package app.injection2;

public interface EditProfileInjector {

    void injectEditProfile();
}
