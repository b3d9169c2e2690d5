/*
 * Lists the splash kinds. Any new constant needs its own branch in fromType.
 */
package co.talvivia.v2.quitgenius.model.home.splash

enum class SplashType {
    CHECK_IN,

}
