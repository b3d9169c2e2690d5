/*
 * Maps each subscription plan to its store SKU string, with legacy and newer plans kept as
 * separate entries.
 */
package co.talvivia.v2.quitgenius.model.subscription

enum class SubscriptionType(val sku: String) {
    // Legacy SKUs
    OneMonth("subscription.plus_1_month"),
    ThreeMonths("co.talvivia.quitgenius.v2.plus"),

    // New SKUs
    ThreeMonthsNew("subscription.plus_3_months"),
    ThreeMonthsDiscount("co.talvivia.quitgenius.v2.plus_discounted")
}
