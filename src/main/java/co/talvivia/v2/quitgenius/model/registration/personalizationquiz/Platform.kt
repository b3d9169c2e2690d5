/*
 * Names three platforms, which quiz results and statuses hold as nullable.
 */
package co.talvivia.v2.quitgenius.model.registration.personalizationquiz

enum class Platform {
    Android,
    iOS,
    Web
}
