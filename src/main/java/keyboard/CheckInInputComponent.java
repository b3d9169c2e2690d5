/*
 * Single-method interface: a no-argument run action that returns nothing.
 */
package keyboard;

public interface CheckInInputComponent {
    void run();
}
