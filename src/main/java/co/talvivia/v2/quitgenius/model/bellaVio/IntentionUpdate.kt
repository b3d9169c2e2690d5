/*
 * Three intention progress states, each paired with a fixed string kept in update.
 */
package co.talvivia.v2.quitgenius.model.bellaVio

enum class IntentionUpdate(val update: String) {
    NotStarted("notStarted"),
    GuidanceNeeded("guidanceNeeded"),
    GoodProgress("goodProgress")
}
