package app.ui.theme

/**
 * A state of a call-to-action button (continue, loading...); each screen's enum of button states
 * implements it, and the call-to-action button cross-fades between them.
 */
interface CallToAction
