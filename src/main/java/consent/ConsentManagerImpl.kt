package consent

import privacy.Consent
import privacy.ConsentListener
import java.util.LinkedList

/**
 * A concurrent (synchronized) implementation of a consent manager.
 *
 * @constructor Creates a new consent manager instance.
 * @param consent initial consent value
 */
class ConsentManagerImpl(consent: Consent = Consent.PENDING) : ConsentManager {
    /**
     * Volatile lets unsynchronized reads see the latest value written under the lock.
     */
    @Volatile
    override var consent = consent
        @Synchronized set(value) {
            // Assigning the current value is a no-op and notifies nobody.
            if (field == value) {
                return
            }
            val oldValue = field
            field = value
            // Listeners run inside the lock in the order they were added; a listener calling
            // addListener or reset from here would change the list while it is being iterated.
            listeners.forEach {
                it.onConsentChanged(oldValue, value)
            }
        }

    private val listeners = LinkedList<ConsentListener>()

    @Synchronized
    override fun reset() {
        listeners.clear()
    }

    @Synchronized
    override fun addListener(listener: ConsentListener) {
        // The same listener may be added twice and is then called twice.
        listeners.add(listener)
    }
}
