/*
 * Declares the no-argument injection call that StageContextInjector makes on its component.
 */
package app.journey.completion2;

public interface StageContextComponent {
    void injectStageContextActivity();
}
