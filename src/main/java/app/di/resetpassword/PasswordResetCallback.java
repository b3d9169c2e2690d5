/*
 * Single-method callback, taking and returning nothing, for reporting a password reset.
 */
package app.di.resetpassword;

public interface PasswordResetCallback {

    void onPasswordReset();

}
