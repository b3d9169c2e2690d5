/*
 * Declares the no-argument injection call that ImagePreviewActivityInjector makes on its
 * component.
 */
package app.chat.injection;

public interface ImagePreviewActivityComponent {
    void injectImagePreviewActivity();
}
