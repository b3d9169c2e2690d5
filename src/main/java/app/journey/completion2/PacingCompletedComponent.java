/*
 * Declares the no-argument injection call that PacingCompletedInjector makes on its component.
 */
package app.journey.completion2;

public interface PacingCompletedComponent {
    void injectPacingCompletedActivity();
}
