package consent

import privacy.Consent
import privacy.ConsentListener

/**
 * A dummy consent manager implementation that always
 * reports granted consent and ignores updates and listeners.
 */
class GrantedConsentManager : ConsentManager {
    /**
     * Reads always return GRANTED; assignments are dropped.
     */
    override var consent: Consent
        get() = Consent.GRANTED
        set(value) {}
    override fun reset() {}
    /**
     * Listeners are never stored, so none is ever called.
     */
    override fun addListener(listener: ConsentListener) {}
}
