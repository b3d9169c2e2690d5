/*
 * Defines one user tier, TobaccoLearn, carrying integer value 3.
 */
package co.talvivia.v2.quitgenius.model.user

enum class UserTier(val value: Int) {
    TobaccoLearn(3)
}
