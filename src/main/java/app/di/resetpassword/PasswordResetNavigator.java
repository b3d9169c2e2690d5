/*
 * Single-method hook, taking and returning nothing, for backward navigation.
 */
package app.di.resetpassword;

public interface PasswordResetNavigator {

    void navigateBack();

}
