/*
 * Declares the no-argument injection call that StepCompletedInjector makes on its component.
 */
package app.journey.completion2;

public interface StepCompletedComponent {
    void injectStepCompletedActivity();
}
