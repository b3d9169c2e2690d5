/*
 * Declares the no-argument injection call that EditNameInjectionCallback makes on the activity's
 * component.
 */
package app.injection2;

public interface EditNameInjector {

    void injectEditName();
}
