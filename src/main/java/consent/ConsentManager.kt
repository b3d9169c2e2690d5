package consent

import privacy.Consent
import privacy.ConsentListener

/**
 * A mutable consent manager which can be used to inspect
 * and update the current consent.
 */
interface ConsentManager {
    /**
     * The active consent.
     */
    var consent: Consent

    /**
     * Resets the consent manager by removing all listeners.
     */
    fun reset()

    /**
     * Adds a listener to the consent manager.
     */
    fun addListener(listener: ConsentListener)
}
